package app.avatar

/** A badge on an avatar: its label and level. */
data class AvatarBadge(val label: String, val level: Int)

object AvatarBadges {
    /** The badge to show, or null when there is none or it is hidden. */
    @JvmStatic fun badgeState(badge: String?, shown: Boolean, level: Int): AvatarBadge? =
        if (badge != null && shown) AvatarBadge(badge, level) else null
}
