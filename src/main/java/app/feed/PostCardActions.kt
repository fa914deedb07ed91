package app.feed

/** What a post card's parts open: profiles, threads and media by id or url; more and react by post id. */
class PostCardActions(
    val onOpenProfile: (String) -> Unit,
    val onOpenThread: (String) -> Unit,
    val onMediaClick: (String) -> Unit,
    val onMore: (String) -> Unit,
    val onReact: (String) -> Unit,
)
