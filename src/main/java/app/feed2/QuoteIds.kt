package app.feed2

import entities.EventEntity

/** The composer's quote id decoder. */
object QuoteIds {
    /** A hex event id, or a note/nevent (with or without "nostr:"), as an event reference; else null. */
    @JvmStatic fun parseEventReference(id: String): EventEntity? =
        if (Regex("[0-9a-f]{64}").matches(id)) EventEntity(id, emptyList())
        else util.NostrReferences.decodeEventEntity(util.NostrReferences.stripUriPrefix(id))
}
