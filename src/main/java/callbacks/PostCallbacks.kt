package callbacks

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import app.feed.PostCardActions
import app.model.PostReplyTarget

/**
 * The callbacks that the route table hands to the screens that show posts (the route table's `l6.l_2`,
 * `ScreenModel`, `AppState`): what a click on a post's author or id opens, and the post actions.
 */
class PostCallbacks(nav: NavHostController) {
    /** Opens the profile of a pubkey and the thread of a post id. */
    class Clicks(@JvmField val onPubkeyClick: j9.k_2, @JvmField val onPostIdClick: j9.k_2)

    @JvmField val clicks = Clicks({ nav.navigate("profile/$it") }, { nav.navigate("thread/$it") })
    /**
     * The post actions of ItemActionRunner kinds 2 to 6 (the card code's reply, repost, mention, more and react): reply opens
     * the reply route (its post is set by the card's onPrepareReply), repost the quote route; the others open the profile
     * or the thread.
     */
    @JvmField val postAction = j9.k_2 { nav.navigate("reply") }
    @JvmField val postIdAction = j9.k_2 { nav.navigate("quote/$it") }
    @JvmField val pubkeyAction = clicks.onPubkeyClick
    @JvmField val pubkeySecondaryAction = clicks.onPubkeyClick
    @JvmField val postIdSecondaryAction = clicks.onPostIdClick

    /** The same callbacks under the post card's names (the card code's PostCardLambdas is this class); links open in the browser. */
    private val openUrl: (String) -> Unit = { nav.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    val actions = PostCardActions({ clicks.onPubkeyClick.q(it) }, { clicks.onPostIdClick.q(it) }, openUrl, { postIdSecondaryAction.q(it) }, { postIdSecondaryAction.q(it) })
    val onReply: (PostReplyTarget) -> Unit = { postAction.q(it) }
    val onRepost: (String) -> Unit = { postIdAction.q(it) }
    val onLinkClick: (String) -> Unit = openUrl
    val onMentionClick: (String) -> Unit = { pubkeyAction.q(it) }

    /**
     * The relay editor's relay list state: [relayUrl] is the relay that the `relay_profile` route shows (that route takes no
     * argument), set by [items], the click on a relay, which then opens the route.
     */
    class RelayItems(nav: NavHostController) {
        @JvmField val relayUrl = mutableStateOf<String?>(null)
        @JvmField val items: (String) -> Unit = { relayUrl.value = it; nav.navigate("relay_profile") }
    }

    @JvmField val state = RelayItems(nav)
}
