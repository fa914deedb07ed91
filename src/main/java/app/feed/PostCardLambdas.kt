package app.feed

import app.model.PostReplyTarget

/** What a post card's parts open: profiles, threads and media by id or url; more and react by post id. */
class PostCardActions(
    val onOpenProfile: (String) -> Unit,
    val onOpenThread: (String) -> Unit,
    val onMediaClick: (String) -> Unit,
    val onMore: (String) -> Unit,
    val onReact: (String) -> Unit,
)

/** The callbacks of a post card: its actions, reply and repost, and the links and mentions of its text. */
class PostCardLambdas(
    val actions: PostCardActions,
    val onReply: (PostReplyTarget) -> Unit,
    val onRepost: (String) -> Unit,
    val onLinkClick: (String) -> Unit,
    val onMentionClick: (String) -> Unit,
)
