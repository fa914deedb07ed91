package filters

import query.KindFilter

/** Posts and replies. */
object AnyKind { val filter = KindFilter(roots = true, replies = true) }

/** Replies only. */
object PostKind { val filter = KindFilter(roots = false, replies = true) }

/** Posts without a parent only. */
object RootKind { val filter = KindFilter(roots = true, replies = false) }

/** Whose posts: the follow list, the follow list and its follows, or everyone. */
sealed interface Channel
object DefaultChannel : Channel
object FriendCircleChannel : Channel
object GlobalChannel : Channel

/** What one page of a feed asks for; [keywords] narrows the posts to those containing it. */
class FeedFilter(
    val isAutopilot: Boolean,
    val isReadRelays: Boolean,
    val keywords: String?,
    val kind: KindFilter,
    val channel: Channel,
)
