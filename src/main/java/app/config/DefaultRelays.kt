package app.config

/** The relays used while the active account has no relay list of its own. */
val DefaultRelays: List<String> = listOf(
    "wss://relay.damus.io",
    "wss://nos.lol",
    "wss://relay.nostr.band",
    "wss://nostr.wine",
)
