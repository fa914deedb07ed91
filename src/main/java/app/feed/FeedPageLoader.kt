/*
 * Turns a pager's page request into a call on the feed provider of one of four view models. invoke
 * runs load as a coroutine on the continuation that the caller passes, and returns either load's
 * result or a suspension marker. load chooses a branch by kind and casts source to the view model
 * that branch expects. If kind does not match the type of source, the cast throws a
 * ClassCastException.
 */
package app.feed

import androidx.lifecycle.ViewModel
import filters.AnyKind
import filters.DefaultChannel
import filters.FeedFilter
import filters.FriendCircleChannel
import filters.GlobalChannel
import filters.PostKind
import filters.RootKind
import people.PeopleViewModel
import query.KindFilter
import search.SearchViewModel
import timeline.TimelineViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
* Loads one page of up to 30 items in a time range for the screen selected by [kind].
*/
class FeedPageLoader(
    private val source: ViewModel,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /** The pager calls this as a suspend (until, waitMillis) -> Feed: the page before [until], waiting up to [waitMillis] ms for the relays. */
    override fun invoke(until: Any?, waitMillis: Any?, continuation: Any?): Any? =
        suspend { load(until as Long, waitMillis as Long) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /**
     * Returns the provider's result unchanged. Each call reads the view model's current uiState,
     * so a settings change takes effect from the next page onward.
     */
    suspend fun load(until: Long, waitMillis: Long): Any? {
        val anyKind: KindFilter = AnyKind.filter

        return when (kind) {
            0 -> {
                val model = source as FeedViewModel
                val settings = model.uiState.value
                // Replies off means root items only, posts off replies only, and both on any kind.
                val tab = if (!settings.isReplies) RootKind.filter else if (!settings.isPosts) PostKind.filter else anyKind
                // When both flags are set, the global channel is chosen over the friend circle.
                // When neither is set, the default channel is used.
                val channel = if (settings.isGlobal) GlobalChannel else if (settings.isFriendCircle) FriendCircleChannel else DefaultChannel

                // The search branch passes keywords in the third argument. Here it is null, so the
                // main feed applies no keyword filter.
                val filter = FeedFilter(
                    settings.isAutopilot,
                    settings.isReadRelays,
                    null,
                    tab,
                    channel
                )
                model.feedProvider.loadFiltered(
                    filter,
                    30,
                    until,
                    waitMillis
                )
            }

            1 -> {
                val model = source as SearchViewModel
                val keywords = model.uiState.value.keywords
                // Search always sets both leading flags and always uses any kind on the global
                // channel, so only the keywords change from page to page.
                val filter = FeedFilter(
                    true,
                    true,
                    keywords,
                    anyKind,
                    GlobalChannel
                )

                model.feedProvider.loadFiltered(
                    filter, 30, until, waitMillis
                )
            }
            2 -> {
                val model = source as PeopleViewModel
                val pubkeys = model.uiState.value.pubkeys
                model.feedProvider.loadForKeys(
                    pubkeys,
                    30,
                    until,
                    waitMillis
                )
            }
            else -> {
                // Every kind other than 0, 1 and 2 ends up here. It loads recent items with no
                // settings or filter.
                val model = source as TimelineViewModel
                model.feedProvider.loadRecent(
                    30,
                    until,
                    waitMillis
                )
            }
        }
    }


}
