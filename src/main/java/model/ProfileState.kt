package model

/**
 * The shown profile: its pubkey ("" before one is set), name, about, picture, lightning address,
 * how many stored contact lists follow it, whether the active account follows it, and its posts.
 */
data class ProfileState(
    @JvmField val pubkey: String,
    @JvmField val name: String,
    @JvmField val about: String,
    @JvmField val picture: String,
    @JvmField val lud16: String,
    @JvmField val followerCount: Int,
    @JvmField val isFollowed: Boolean,
    @JvmField val feed: List<app.entity.PostEntityExtended> = emptyList(),
)
