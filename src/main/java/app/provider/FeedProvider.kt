package app.provider

import app.nostr.SearchResult
import app.settings.FeedSettings
import filters.FeedFilter

/**
 * Builds feeds of posts from the database, filled from the relays. A page holds up to [limit]
 * posts before [until]; the relays are asked for them first, for up to [waitMillis] ms (0: the
 * page shows what the database holds and fills in as they answer).
 */
interface FeedProvider {
    suspend fun getFeed(searchResult: SearchResult, feedSettings: FeedSettings): Feed

    suspend fun loadFiltered(filter: FeedFilter, limit: Int, until: Long, waitMillis: Long): Feed

    suspend fun loadForKeys(pubkeys: List<String>, limit: Int, until: Long, waitMillis: Long): Feed

    suspend fun loadRecent(limit: Int, until: Long, waitMillis: Long): Feed

    /** Replies to the active account. */
    suspend fun loadInbox(limit: Int, until: Long, waitMillis: Long): Feed

    /** Posts the active account liked. */
    suspend fun loadLikes(limit: Int, until: Long, waitMillis: Long): Feed

    /** Posts tagged #[hashtag]. */
    suspend fun loadHashtag(hashtag: String, limit: Int, until: Long, waitMillis: Long): Feed
}
