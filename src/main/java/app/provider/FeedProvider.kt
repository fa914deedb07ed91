package app.provider

import app.nostr.SearchResult
import app.settings.FeedSettings

/** Builds the feed of the posts and profiles a search found. */
interface FeedProvider {
    suspend fun getFeed(searchResult: SearchResult, feedSettings: FeedSettings): Feed
}
