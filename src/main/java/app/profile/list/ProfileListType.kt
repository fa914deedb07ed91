package app.profile.list

/** Which list of a pubkey is shown: the people it follows, or the people who follow it. */
enum class ProfileListType {
    FOLLOWER_LIST,
    FOLLOWED_BY_LIST,
}
