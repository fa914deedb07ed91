package callbacks

import androidx.navigation.NavHostController
import app.entity.PostEntityExtended
import app.feed.PostCardActions
import app.feed.PostCardLambdas
import app.main.replyTarget
import app.model.PostItem
import app.model.PostReplyTarget
import screens.RouteHost

/**
 * The callbacks that the route table hands to the screens that show posts (the route table's `l6.l_2`,
 * `ScreenModel`, `AppState`): what a click on a post's author or id opens, and the post actions.
 * A reply keeps its post in [reply] (the reply route's `config`) and opens the reply route.
 */
class PostCallbacks(nav: NavHostController, reply: RouteHost.Reply = RouteHost.Reply()) {
    /** Opens the profile of a pubkey and the thread of a post id. */
    class Clicks(@JvmField val onPubkeyClick: j9.k_2, @JvmField val onPostIdClick: j9.k_2)

    @JvmField val clicks = Clicks({ nav.navigate("profile/$it") }, { nav.navigate("thread/$it") })

    /** Answers a post (a PostItem or PostEntityExtended, as the list holds it). */
    @JvmField val postAction = j9.k_2 {
        reply.current.value = if (it is PostItem) it.post.replyTarget() else (it as PostEntityExtended).replyTarget()
        nav.navigate("reply")
    }
    @JvmField val postIdAction = j9.k_2 { nav.navigate("quote/$it") }
    @JvmField val pubkeyAction = j9.k_2 { nav.navigate("follower_list/$it") }
    @JvmField val pubkeySecondaryAction = j9.k_2 { nav.navigate("followed_by_list/$it") }
    /** A post's secondary action opens its thread, as a click on it does. */
    @JvmField val postIdSecondaryAction = j9.k_2 { nav.navigate("thread/$it") }

    /** The post cards' callbacks: author and mentions open profiles, the card its thread, reply and repost (a quote) the composer. */
    @JvmField val cards = PostCardLambdas(
        PostCardActions({ clicks.onPubkeyClick.q(it) }, { clicks.onPostIdClick.q(it) }, {}, { postIdSecondaryAction.q(it) }, {}),
        { target: PostReplyTarget -> reply.current.value = target; nav.navigate("reply") },
        { postIdAction.q(it) },
        {},
        { clicks.onPubkeyClick.q(it) },
    )
}
