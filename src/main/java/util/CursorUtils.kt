@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package util

import entities.EventEntity
import entities.NostrEntity
import entities.ProfileEntity
import androidx.compose.runtime.Composable
import components.EntryContent
import model.Entry
import relay.Nip19

/** Static holder under an invented name: the NIP-19 helpers of the content parser. */
object CursorUtils {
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

    /** An account entry's content (mark, name, pubkey) under the compiled code's name. */
    @Composable @JvmStatic fun ContentItemTile(entry: Entry, isSelected: Boolean, onSelect: (Any?) -> Any?) = EntryContent(entry, isSelected) { onSelect(it) }
}
