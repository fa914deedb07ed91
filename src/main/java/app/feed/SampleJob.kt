package app.feed

import androidx.lifecycle.ViewModel
import filters.AnyKind
import filters.DefaultChannel
import filters.FeedFilter
import filters.GlobalChannel
import filters.PostKind
import filters.RootKind
import people.PeopleViewModel
import query.KindFilter
import search.SearchViewModel
import timeline.TimelineViewModel

/**
* Loads one page of up to 30 items in a time range for the screen selected by [kind].
*/
class SampleJob(
    private val source: ViewModel,
    private val kind: Int,
) {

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
                // Posts wins. Otherwise replies off means root items only, and replies on means
                // any kind.
                val tab = if (f.isPosts) PostKind.filter else if (!f.isReplies) RootKind.filter else type
                val ch = if (f.isGlobal) GlobalChannel else DefaultChannel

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
