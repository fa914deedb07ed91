package app.theme;

import androidx.compose.ui.text.SpanStyle;

import text.TextStyle;
import text.TextStyleResult;

import font.Color;

import material.TypographyLocals;

import style.FontFamilies;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class Typography {

    public static final SpanStyle defaultTextStyle = TextStyle.create(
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
    public static final SpanStyle emphasizedTextStyle = TextStyle.merge(
            defaultTextStyle,
            null,
            FontFamilies.DEFAULT,
            61439
    );

    public static final SpanStyle compactTextStyle = TextStyle.create(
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

    public static SpanStyle currentTextStyle(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startReplaceableGroup(-1529941390);

        // The result of resolveTextStyle is merged with Color.UNSPECIFIED inside this call's own
        // replaceable group.
        SpanStyle defaultStyle = TextStyle.merge(
                resolveTextStyle(composer),
                Color.UNSPECIFIED,
                null,
                65531
        );

        composer.endReplaceableGroup();

        return defaultStyle;
    }

    public static SpanStyle resolveTextStyle(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startReplaceableGroup(442998716);

        // Throws ClassCastException if the provided typography is not a MaterialTypography.
        androidx.compose.ui.text.TextStyle style = ((androidx.compose.material3.Typography) composer.consume(TypographyLocals.LocalTypography)).getBodyLarge();

        // Starts from bodyLarge of the current typography and is given the faded content color.
        androidx.compose.ui.text.TextStyle result = TextStyleResult.create(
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

        composer.endReplaceableGroup();

        return result.toSpanStyle();
    }
}
