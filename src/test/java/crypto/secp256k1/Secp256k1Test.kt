/*
 * Checks the default Secp256k1Backend against one fixed Schnorr vector, its public key creation
 * and compression, and the input rules of HexCodec.
 */
package crypto.secp256k1

import fr.acinq.secp256k1.Secp256k1Exception
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class Secp256k1Test {
    // BIP-340 test vector 0: secret key 3, zero auxiliary randomness, zero message.
    private val seckey = HexCodec.decode("0000000000000000000000000000000000000000000000000000000000000003")
    private val pubkey = HexCodec.decode("f9308a019258c31049344f85f89d5229b531c845836f99b08601f113bce036f9")
    private val message = ByteArray(32)
    private val signature = HexCodec.decode(
        "e907831f80848d1069a5371b402410364bdf1c5f8307b0084c55f1ce2dca821525f66a4a85ea8b71e482a74f382d2ce5ebeee8fdb2172f477df4900d310536c0"
    )

    @Test
    fun signsAndVerifiesSchnorrSignatures() {
        val backend = Secp256k1Backend.DEFAULT
        // Matching byte for byte requires signSchnorr to give exactly this signature for this key
        // and message on every run.
        assertArrayEquals(signature, backend.signSchnorr(message, seckey))
        assertTrue(backend.verifySchnorr(signature, message, pubkey))
        // Adding 1 to the last byte alters the s half of the 64-byte signature; working on a copy
        // keeps the stored vector intact.
        val tampered = signature.copyOf().also { it[63] = (it[63] + 1).toByte() }
        assertFalse(backend.verifySchnorr(tampered, message, pubkey))
    }

    @Test
    fun compressesPublicKeysByTheParityOfY() {
        val backend = Secp256k1Backend.DEFAULT
        val uncompressed = backend.createPublicKey(seckey)
        assertEquals(65, uncompressed.size)
        val compressed = backend.compressPublicKey(uncompressed)
        assertArrayEquals(uncompressed.copyOfRange(1, 33), compressed.copyOfRange(1, 33))
        // Y occupies bytes 33 to 64, so byte 64 decides parity. A negative byte such as -3 gives
        // -1 here, which still counts as odd and expects prefix 3.
        assertEquals(if (uncompressed[64] % 2 == 0) 2 else 3, compressed[0].toInt())
        // Input that is already compressed comes back as the same array instance, not a copy.
        assertSame(compressed, backend.compressPublicKey(compressed))
        assertThrows(Secp256k1Exception::class.java) { backend.compressPublicKey(ByteArray(64)) }
    }

    @Test
    fun hexCodecDecodesPrefixAndWhitespaceAndRejectsOddLength() {
        // Decoding skips the 0x prefix and the space and accepts upper case; FF becomes -1 as a
        // signed byte.
        assertArrayEquals(byteArrayOf(10, -1), HexCodec.decode("0x0a FF"))
        assertArrayEquals(ByteArray(0), HexCodec.decode(""))
        assertEquals("0aff", HexCodec.encode(byteArrayOf(10, -1)))
        // abc is rejected for its odd length, zz for holding no hex digits.
        assertThrows(IllegalArgumentException::class.java) { HexCodec.decode("abc") }
        assertThrows(IllegalArgumentException::class.java) { HexCodec.decode("zz") }
    }
}
