package app.theme

import androidx.compose.runtime.Composer

/** The post card's sizes in dp: the avatar (40) and the action icons. */
class CardSizing(val avatarSz: Float, val iconSz: Float)

/** The post card's spacing ladder in dp, taken from the theme's Spacing. */
class CardSpacing(val xs: Float, val sm: Float, val md: Float, val lg: Float)

fun rememberSizing(composer: Composer): CardSizing =
    SizingProvider.currentSizing(composer).let { CardSizing(40f, it.mediumItem) }

fun rememberSpacing(composer: Composer): CardSpacing =
    SpacingProvider.currentSpacing(composer).let { CardSpacing(it.medium, it.large, it.xl, it.xxl) }
