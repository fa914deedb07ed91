package app.nostr

/** What a search found: profiles, events, hashtags and relays, by id or url. */
data class SearchResult(
    val profileIds: List<String>,
    val eventIds: List<String>,
    val hashtags: List<String>,
    val relays: List<String>,
)
