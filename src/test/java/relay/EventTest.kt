package relay

import crypto.secp256k1.HexCodec
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Test

class EventTest {
    @Test
    fun idSerialisesLineSeparatorsAsTheyAre() {
        val pubkey = "f9308a019258c31049344f85f89d5229b531c845836f99b08601f113bce036f9"
        // A raw U+2028, then a literal backslash followed by "u2029", which stays an escaped backslash.
        val content = "a\u2028b\\u2029"
        val serialised = "[0,\"$pubkey\",1,1,[],\"a\u2028b\\\\u2029\"]"
        val expected = HexCodec.encode(MessageDigest.getInstance("SHA-256").digest(serialised.toByteArray()))
        assertEquals(expected, Event.computeId(pubkey, 1, 1, emptyList(), content))
    }
}
