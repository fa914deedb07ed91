package nostr.keys

import fr.acinq.bitcoin.Bech32

/** Bech32 decoding (NIP-19) by the served bitcoin-kmp library: (human-readable part, data bytes, encoding). */
object Bech32Decoder {
    @JvmStatic fun decode(bech32: String) = Bech32.decodeBytes(bech32)
}
