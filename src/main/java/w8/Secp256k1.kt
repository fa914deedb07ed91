package w8

import crypto.secp256k1.HexCodec
import crypto.secp256k1.Secp256k1Backend

/** The secp256k1 binding's interface under its mangled name; Secp256k1Backend is its readable form. */
interface c_2 {
    fun compressPublicKey(pubkey: ByteArray): ByteArray
    fun createPublicKey(privkey: ByteArray): ByteArray
    fun b(pubkey: ByteArray): ByteArray = compressPublicKey(pubkey)
    fun d(privkey: ByteArray): ByteArray = createPublicKey(privkey)
}

object d_2 {
    @JvmField val a: c_2 = Secp256k1Backend.DEFAULT
}

object a_2 {
    @JvmStatic fun c(data: ByteArray): String = HexCodec.encode(data)
}
