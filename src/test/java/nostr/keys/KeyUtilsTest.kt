/*
 * Tests KeyUtils against fixed keys: pubkey derivation, hex and npub validity, hex encoding and
 * the shared SHA-256 instance.
 */
package nostr.keys

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class KeyUtilsTest {
    @Test
    fun derivesTheXOnlyPublicKeyOfAPrivateKey() {
        // BIP-340 test vector 0
        val privkey = "0000000000000000000000000000000000000000000000000000000000000003"
        assertEquals("f9308a019258c31049344f85f89d5229b531c845836f99b08601f113bce036f9", KeyUtils.derivePubkey(privkey))
    }

    @Test
    fun acceptsHexAndNpubPublicKeys() {
        // NIP-19 example pair
        assertTrue(KeyUtils.isValidPubkey("7e7e9c42a91bfef19fa929e5fda1b72e0ebc1a4c1141673e2794234d86addf4e"))
        assertTrue(KeyUtils.isValidPubkey("npub10elfcs4fr0l0r8af98jlmgdh9c8tcxjvz9qkw038js35mp4dma8qzvjptg"))
    }

    @Test
    fun rejectsMalformedKeys() {
        // Differs from the npub accepted above only in its last character, which lies in the
        // six-character bech32 checksum.
        assertFalse(KeyUtils.isValidPubkey("npub10elfcs4fr0l0r8af98jlmgdh9c8tcxjvz9qkw038js35mp4dma8qzvjpta"))
        assertFalse(KeyUtils.isValidPubkey("npub1"))
        // One digit short at 63 characters. The next key has 64 but ends in g, and the upper-case
        // form of a valid key passes.
        assertFalse(KeyUtils.isHexKey("7e7e9c42a91bfef19fa929e5fda1b72e0ebc1a4c1141673e2794234d86addf4"))
        assertFalse(KeyUtils.isHexKey("7e7e9c42a91bfef19fa929e5fda1b72e0ebc1a4c1141673e2794234d86addf4g"))
        assertTrue(KeyUtils.isHexKey("7E7E9C42A91BFEF19FA929E5FDA1B72E0EBC1A4C1141673E2794234D86ADDF4E"))
    }

    @Test
    fun toHexWritesTwoLowercaseDigitsPerByte() {
        // -1 and -128 read as unsigned bytes 255 and 128, giving ff and 80; 10 keeps its leading
        // zero as 0a.
        assertEquals("000aff80", KeyUtils.toHex(byteArrayOf(0, 10, -1, -128)))
    }

    @Test
    fun sha256OfAbc() {
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", KeyUtils.toHex(Sha256Holder.sha256.digest("abc".toByteArray())))
    }
}
