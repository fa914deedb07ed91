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
class SampleJob(
    private val source: ViewModel,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /** The pager calls this as a suspend (request, wait) -> Feed: the page before [p1], waiting up to [p2] ms for the relays. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        suspend { collectWithRange(p1 as Long, p2 as Long) }.startCoroutineUninterceptedOrReturn(p3 as Continuation<Any?>)

    /**
     * Kind 0 is the feed, 1 search, 2 people, anything else the timeline. The source must be the
     * matching view model, or the cast throws ClassCastException.
     */
    suspend fun collectWithRange(start: Long, end: Long): Any? {
        val type: KindFilter = AnyKind.filter

        return when (kind) {
            0 -> {
                val s = source as FeedViewModel
                val f = s.uiState.value
                // Replies off means root items only, posts off replies only, and both on any kind.
                val tab = if (!f.isReplies) RootKind.filter else if (!f.isPosts) PostKind.filter else type
                val ch = if (f.isGlobal) GlobalChannel else if (f.isFriendCircle) FriendCircleChannel else DefaultChannel

                val filter = FeedFilter(
                    f.isAutopilot,
                    f.isReadRelays,
                    null,
                    tab,
                    ch
                )
                s.feedProvider.loadFiltered(
                    filter,
                    30,
                    start,
                    end
                )
            }

            1 -> {
                val s = source as SearchViewModel
                val keywords = s.uiState.value.keywords
                // Search always uses autopilot, read relays, any kind and the global channel; only
                // the keywords vary.
                val filter = FeedFilter(
                    true,
                    true,
                    keywords,
                    type,
                    GlobalChannel
                )

                s.feedProvider.loadFiltered(
                    filter, 30, start, end
                )
            }
            2 -> {
                val s = source as PeopleViewModel
                val pubkeys = s.uiState.value.pubkeys
                // Filters by author keys alone, with no kind or channel filter.
                s.feedProvider.loadForKeys(
                    pubkeys,
                    30,
                    start,
                    end
                )
            }
            else -> {
                val s = source as TimelineViewModel
                s.feedProvider.loadRecent(
                    30,
                    start,
                    end
                )
            }
        }
    }


}
