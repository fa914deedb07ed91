package relay

import crypto.secp256k1.HexCodec
import fr.acinq.bitcoin.Bech32
import java.io.ByteArrayOutputStream
import nostr.keys.Bech32Decoder

/** NIP-19 bech32 entities: npub, nsec, note (bare 32 bytes) and nprofile, nevent (TLV with relay hints). */
object Nip19 {
    /** A decoded entity: its prefix, the hex key or id, and the relay hints of nprofile/nevent. */
    class Entity(val type: String, val hex: String, val relays: List<String> = emptyList())

    fun encode(type: String, hex: String): String = Bech32.encodeBytes(type, HexCodec.decode(hex), Bech32.Encoding.Bech32)

    /** nprofile or nevent: TLV 0 is the key or id, each TLV 1 a relay url. */
    fun encodeTlv(type: String, hex: String, relays: List<String>): String {
        val out = ByteArrayOutputStream()
        fun tlv(t: Int, value: ByteArray) { out.write(t); out.write(value.size); out.write(value) }
        tlv(0, HexCodec.decode(hex))
        relays.forEach { tlv(1, it.toByteArray()) }
        return Bech32.encodeBytes(type, out.toByteArray(), Bech32.Encoding.Bech32)
    }

    /** The entity of a bech32 string, or null when it is not a valid npub/nsec/note/nprofile/nevent. */
    fun decode(bech32: String): Entity? = try {
        val decoded = Bech32Decoder.decode(bech32.lowercase())
        val type = decoded.first
        val data = decoded.second
        when (type) {
            "npub", "nsec", "note" -> if (data.size == 32) Entity(type, HexCodec.encode(data)) else null
            "nprofile", "nevent" -> {
                var hex: String? = null
                val relays = ArrayList<String>()
                var i = 0
                while (i + 2 <= data.size) {
                    val t = data[i].toInt()
                    val len = data[i + 1].toInt() and 0xff
                    val value = data.copyOfRange(i + 2, i + 2 + len)
                    if (t == 0 && len == 32) hex = HexCodec.encode(value)
                    if (t == 1) relays.add(String(value))
                    i += 2 + len
                }
                hex?.let { Entity(type, it, relays) }
            }
            else -> null
        }
    } catch (e: Exception) {
        null
    }
}
