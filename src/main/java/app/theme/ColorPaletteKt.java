/*
 * Holds a fixed set of named colours as Compose colour longs, plus one composable getter that
 * derives a faded content colour from the current colour scheme. The getter wraps its scheme
 * lookup in a replaceable group so the Compose runtime can track that read.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

import support.Colors;

import androidx.compose.material3.ColorSchemeKt;

import app.ui.content.ColorSchemes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * The class has only static members, and the abstract modifier keeps it from being instantiated.
 */
public abstract class ColorPaletteKt {

   /**
    * Each constant keeps the long that Color returns, so it can be passed wherever a Compose
    * colour value is expected.
    */
   public static final long colorBlue = ColorKt.Color(0xFF007AFFL);
   public static final long colorOrange = ColorKt.Color(0xFFFF9800L);
   public static final long colorRed = ColorKt.Color(0xFF800000L);
   public static final long colorGreen = ColorKt.Color(0xFF9A6324L);
   public static final long colorTeal = ColorKt.Color(0xFF808000L);
   public static final long colorPurple = ColorKt.Color(0xFF469990L);
   public static final long colorBlack = ColorKt.Color(0xFF000075L);
   public static final long colorPink = ColorKt.Color(0xFFE6194BL);
   public static final long colorYellow = ColorKt.Color(0xFFF58231L);
   public static final long colorAmber = ColorKt.Color(0xFFFFE119L);
   public static final long colorLightBlue = ColorKt.Color(0xFFBFEF45L);
   public static final long colorIndigo = ColorKt.Color(0xFF3CB44BL);
   public static final long colorCyan = ColorKt.Color(0xFF42D4F4L);
   public static final long colorLime = ColorKt.Color(0xFF4363D8L);
   public static final long colorBrown = ColorKt.Color(0xFF911EB4L);
   public static final long colorMint = ColorKt.Color(0xFFF032E6L);
   public static final long colorPeach = ColorKt.Color(0xFFFABED4L);
   public static final long colorGold = ColorKt.Color(0xFFFFD8B1L);
   public static final long colorSand = ColorKt.Color(0xFFFFFAC8L);
   public static final long colorSlate = ColorKt.Color(0xFFAAFFC3L);
   public static final long colorGrey = ColorKt.Color(0xFFDCBEFFL);

   // Theme colour from the composition local, faded to 70 % alpha.
   public static final long getFadedContentColor(final Composer $composer) {
      // The cast assumes the runtime's own composer implementation, so any other Composer throws
      // ClassCastException.
      final ComposerImpl composer = (ComposerImpl) $composer;
      // The group opened here must be closed by the matching end call before returning, or the
      // composition's group structure goes out of balance.
      composer.startReplaceableGroup(-1055469372);
      // Consuming the local scheme subscribes the caller to it, so a scheme change recomposes
      // callers and they pick up the new onBackground colour.
      final long contentColor = Colors.withAlpha(ColorSchemes.onBackground(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0.7f);
      composer.endReplaceableGroup();
      return contentColor;
   }
}
