package content

/** Note text with its nostr: references expanded, and what they point to. */
class ParsedContent(
    val text: String,
    val keys: List<String>,
    val pubkeys: List<String>,
    val eventIds: List<String>,
)
