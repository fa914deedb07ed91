package app.nostr

import content.ParsedContent

/** Expands the nostr: references of note text. */
interface ContentParser {
    suspend fun parseMentions(text: String): ParsedContent
}
