/*
 * Defines span styles for inline text: fixed blue, underlined and bold styles, plus two composable
 * readers that build a style from the theme. resolveTextStyle takes the theme's bodyLarge,
 * recolors it with the faded content color and converts it to a SpanStyle, and currentTextStyle
 * makes that result bold. Each reader opens and closes its own replaceable group around its reads.
 */
package app.theme;

import androidx.compose.ui.text.SpanStyle;

import support.SpanStyles;
import support.TextStyles;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.material3.TypographyKt;

import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class Typography {

    /**
     * Only the color is set here; the other arguments are 0L or null, and the final int is passed
     * to SpanStyles.create as given.
     */
    public static final SpanStyle defaultTextStyle = SpanStyles.create(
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
     * Built on defaultTextStyle, so it keeps the blue color and adds an underline.
     */
    public static final SpanStyle emphasizedTextStyle = SpanStyles.merge(
            defaultTextStyle,
            null,
            TextDecoration.Companion.getUnderline(),
            61439
    );

    /**
     * Only the font weight is set, to bold; no color is given, unlike the two styles above.
     */
    public static final SpanStyle compactTextStyle = SpanStyles.create(
            0L,
            0L,
            FontWeight.Companion.getBold(),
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

    /**
     * Must be called during composition, since resolveTextStyle reads the theme typography through
     * the same composer.
     */
    public static SpanStyle currentTextStyle(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startReplaceableGroup(-1529941390);

        // The result of resolveTextStyle is merged with the bold font weight inside this call's own
        // replaceable group.
        SpanStyle defaultStyle = SpanStyles.merge(
                resolveTextStyle(composer),
                FontWeight.Companion.getBold(),
                null,
                65531
        );

        composer.endReplaceableGroup();

        return defaultStyle;
    }

    /**
     * Must run inside composition: it consumes LocalTypography and the faded content color, so the
     * style follows whatever theme encloses the caller.
     */
    public static SpanStyle resolveTextStyle(Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startReplaceableGroup(442998716);

        androidx.compose.ui.text.TextStyle style = ((androidx.compose.material3.Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();

        androidx.compose.ui.text.TextStyle result = TextStyles.copy(style, ColorPaletteKt.getFadedContentColor(composer));

        composer.endReplaceableGroup();

        // Converting to a SpanStyle lets callers merge it with the fixed styles above; any
        // paragraph-level settings of the TextStyle are dropped.
        return result.toSpanStyle();
    }
}
