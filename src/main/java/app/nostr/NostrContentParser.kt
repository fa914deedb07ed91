package app.nostr

import app.flow.RelayListRepository
import content.ParsedContent
import entities.EventEntity
import entities.ProfileEntity
import nostr.keys.MentionPatterns
import patterns.ProfileRefPatterns
import repos.ContentSource
import repos.RelayListSource
import util.NostrReferences

/**
* Rewrites nostr: references in a text and collects the keys they point to.
* Profile references are re-encoded together with the profile's write relays.
*/
class NostrContentParser(
    source: ContentSource,
    resolver: RelayListRepository
) : ContentParser {

    val source: ContentSource = source
    val resolver: RelayListSource = resolver

    /**
     * Scans the trimmed text for all nostr: references and replaces each one with its
     * expanded form. Returns the new text together with the keys found in it.
     */
    override suspend fun parseMentions(text: String): ParsedContent {
        // Match offsets refer to the trimmed text, so all later replacements are made against this
        // buffer.
        val sb = StringBuilder(text.trim())

        // Collected once, before any replacement; the key lists below are read from these original
        // matches, not from the rewritten text.
        val matches = MentionPatterns.anyRefPattern.findAll(sb.toString()).toList()

        // Replace from the last match backwards so earlier offsets stay valid.
        for (match in matches.sortedByDescending { it.range.first }) {
            val rawIdentifier = match.value
            val startInText = match.range.first
            val endInText = match.range.last + 1
            // Undecodable references are written back unchanged. Decoded ones always come back
            // with a "nostr:" prefix, even if the match had none.
            sb.replace(startInText, endInText, expandReference(rawIdentifier))
        }

        val result = sb.toString()

        // Read from the rewritten text, so profile keys reflect the relay-enriched encodings.
        val regex = ProfileRefPatterns.profileRefPattern
        val mentions = regex.findAll(result)

        val pubkeys = mentions
            .map { it.value }
            .toList()
            .distinct()

        // References that fail to decode are dropped. The hex of every other kind is kept once, in
        // first-seen order.
        val entityKeys = matches.map {
            val raw = NostrReferences.stripUriPrefix(it.value)
            NostrReferences.decodeEntity(raw)
        }
            .filterNotNull()
            .map { it.hex }
            .distinct()

        // Only references accepted as events contribute, de-duplicated by hex.
        val eventIds = matches.map {
            val raw = NostrReferences.stripUriPrefix(it.value)
            NostrReferences.decodeEventEntity(raw)
        }
            .filterNotNull()
            .map { it.hex }
            .distinct()

        return ParsedContent(
            result,
            entityKeys,
            pubkeys,
            eventIds
        )
    }

    suspend fun expandReference(rawIdentifier: String): String {
        val identifier = NostrReferences.stripUriPrefix(rawIdentifier)
        val ref = NostrReferences.decodeEntity(identifier)

        if (ref == null)
            return rawIdentifier

        val reencoded = when (ref) {
            is ProfileEntity -> {
                // Suspends for a relay lookup on every profile reference, including repeated ones.
                val relays = resolver.fetchWriteRelays(ref.pubkey)
                NostrReferences.encodeWithRelays(ref.pubkey, relays)
            }
            is EventEntity -> null
        }
        // Events keep their stripped identifier, so only profiles change encoding.
        return "nostr:${reencoded ?: identifier}"
    }

}
