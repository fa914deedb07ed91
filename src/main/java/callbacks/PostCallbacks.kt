package callbacks

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavHostController
import app.entity.PostEntityExtended
import app.feed.PostCardActions
import app.main.replyTarget
import model.PostItem
import app.model.PostReplyTarget
import screens.RouteHost

/**
 * The callbacks that the route table hands to the screens that show posts: what a click on a post's author or id opens,
 * and the post actions. A reply keeps its post in [reply] (the reply route's `config`) and opens the reply route; [react] likes a post by id.
 */
class PostCallbacks(nav: NavHostController, reply: RouteHost.Reply = RouteHost.Reply(), react: (String) -> Unit = {}, openRelay: (String) -> Unit = {}) {
    /** Opens the profile of a pubkey and the thread of a post id. */
    class Clicks(@JvmField val onPubkeyClick: (Any?) -> Any?, @JvmField val onPostIdClick: (Any?) -> Any?)

    @JvmField val clicks = Clicks({ nav.navigate("profile/$it") }, { nav.navigate("thread/$it") })

    /** Answers a post (a PostItem or PostEntityExtended, as the list holds it, or the card's PostReplyTarget). */
    @JvmField val postAction: (Any?) -> Unit = {
        reply.current.value = when (it) { is PostItem -> it.post.replyTarget(); is PostReplyTarget -> it; else -> (it as PostEntityExtended).replyTarget() }
        nav.navigate("reply")
    }
    @JvmField val postIdAction: (Any?) -> Unit = { nav.navigate("quote/$it") }
    @JvmField val pubkeyAction: (Any?) -> Unit = { nav.navigate("follower_list/$it") }
    @JvmField val pubkeySecondaryAction: (Any?) -> Unit = { nav.navigate("followed_by_list/$it") }
    /** A post's secondary action opens its thread, as a click on it does. */
    @JvmField val postIdSecondaryAction: (Any?) -> Unit = { nav.navigate("thread/$it") }

    /** The same callbacks under the post card's names: author and mentions open profiles, the card its thread, reply and repost (a quote) the composer. */
    private val openUrl: (String) -> Unit = { nav.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    val actions = PostCardActions({ clicks.onPubkeyClick(it) }, { clicks.onPostIdClick(it) }, openUrl, { postIdSecondaryAction(it) }, react)
    val onReply: (PostReplyTarget) -> Unit = { reply.current.value = it; nav.navigate("reply") }
    val onRepost: (String) -> Unit = { postIdAction(it) }
    /** A link opens in the browser, a hashtag (#tag) its hashtag route. */
    val onLinkClick: (String) -> Unit = { if (it.startsWith("#")) nav.navigate("hashtag/" + it.drop(1)) else openUrl(it) }
    val onMentionClick: (String) -> Unit = { clicks.onPubkeyClick(it) }
    /** The post list's floating button opens the composer for a new post. */
    val onNewPost: () -> Unit = { nav.navigate("post") }

    /**
     * The relay editor's relay list state: [items], the click on a relay, hands it to [openRelay] (the `relay_profile` route
     * takes no argument) and opens that route.
     */
    class RelayItems(nav: NavHostController, openRelay: (String) -> Unit) {
        @JvmField val items: (String) -> Unit = { openRelay(it); nav.navigate("relay_profile") }
    }

    @JvmField val state = RelayItems(nav, openRelay)
}
