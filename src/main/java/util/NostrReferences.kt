package util

import entities.EventEntity
import entities.NostrEntity
import entities.ProfileEntity
import relay.Nip19

/** NIP-19 references in note text: the helpers of the content parser. */
object NostrReferences {
    /** The bech32 part of a "nostr:" or "@" reference. */
    @JvmStatic fun stripUriPrefix(reference: String): String = reference.removePrefix("nostr:").removePrefix("@")

    /** A profile (npub, nprofile) or event (note, nevent) reference, or null. */
    @JvmStatic fun decodeEntity(bech32: String): NostrEntity? = Nip19.decode(bech32)?.let {
        when (it.type) {
            "npub", "nprofile" -> ProfileEntity(it.hex, it.relays)
            "note", "nevent" -> EventEntity(it.hex, it.relays)
            else -> null
        }
    }

    @JvmStatic fun decodeEventEntity(bech32: String): EventEntity? = decodeEntity(bech32) as? EventEntity

    /** The nprofile of a pubkey with relay hints. */
    @JvmStatic fun encodeWithRelays(pubkey: String, relays: List<String>): String = Nip19.encodeTlv("nprofile", pubkey, relays)

    /** The pubkey (and relay hints) of an npub or nprofile, or null. */
    @JvmStatic fun getMetadata(bech32: String): ProfileEntity? = decodeEntity(bech32) as? ProfileEntity
}
