package app.theme;

import text.TextStyle;
import text.TextStyleResult;

import font.Color;

import material.MaterialTypography;
import material.TypographyLocals;

import style.FontFamilies;

import runtime.Composer;
import runtime.ComposerImpl;

public abstract class Typography {

    public static final TextStyle defaultTextStyle = new TextStyle(
            ColorPaletteKt.colorBlue,
            0L,
            null,
            null,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            65534
    );

    /**
     * Built from defaultTextStyle, so this field must stay declared after it. Static fields
     * initialise in textual order, and a forward reference would read null.
     */
    public static final TextStyle emphasizedTextStyle = TextStyle.merge(
            defaultTextStyle,
            null,
            FontFamilies.DEFAULT,
            61439
    );

    public static final TextStyle compactTextStyle = new TextStyle(
            0L,
            0L,
            Color.UNSPECIFIED,
            null,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            65531
    );

    public static TextStyle currentTextStyle(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startReplaceableGroup(-1529941390);

        // The result of resolveTextStyle is merged with Color.UNSPECIFIED inside this call's own
        // replaceable group.
        TextStyle defaultStyle = TextStyle.merge(
                resolveTextStyle(composer),
                Color.UNSPECIFIED,
                null,
                65531
        );

        composer.endGroup(false);

        return defaultStyle;
    }

    public static TextStyle resolveTextStyle(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startReplaceableGroup(442998716);

        // Throws ClassCastException if the provided typography is not a MaterialTypography.
        TextStyleResult style = ((MaterialTypography) composer.consume(TypographyLocals.LocalTypography)).bodyLarge;

        // Starts from bodyLarge of the current typography and is given the faded content color.
        TextStyleResult result = TextStyleResult.create(
                16777214,
                ColorPaletteKt.getFadedContentColor(composer),
                0L,
                0L,
                0L,
                null,
                style,
                null,
                null,
                null
        );

        composer.endGroup(false);

        return result.style;
    }
}
