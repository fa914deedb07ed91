package model

/**
 * The shown profile: its pubkey ("" before one is set), name, about, picture, lightning address,
 * how many stored contact lists follow it, and whether the active account follows it.
 */
data class ProfileState(
    @JvmField val pubkey: String,
    @JvmField val name: String,
    @JvmField val about: String,
    @JvmField val picture: String,
    @JvmField val lud16: String,
    @JvmField val followerCount: Int,
    @JvmField val isFollowed: Boolean,
)
