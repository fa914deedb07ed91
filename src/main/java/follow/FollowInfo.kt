package follow

/** Follow counts of a profile and whether the active account follows it. */
data class FollowInfo(
    val numOfFollowing: Int,
    val numOfFollowers: Int,
    val isFollowedByMe: Boolean,
)
