/*
 * Builds a message with the wa builders and checks that kotlin-reflect's JvmPropertySignature
 * parser reads its bytes. It then parses them back with OuterMessageBuilder and expects the same
 * bytes on writing them out again.
 */
package wa

import java.io.ByteArrayInputStream
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class MessageBuilderTest {
    private val registry = ExtensionRegistryLite.getEmptyRegistry()

    @Test
    fun propertySignatureRoundTripsThroughTheBuilders() {
        // bitField0 3 marks both values present; the next builder's 1 marks only firstValue, and
        // that builder is cloned before building.
        val field = MessageBuilder(0).apply { firstValue = 3; secondValue = 7; bitField0 = 3 }.build() as ProtoRequest
        val getter = MessageBuilder(1).apply { firstValue = 5; bitField0 = 1 }.clone().build() as ProtoResponse
        // 1 or 4 is 5: first and third fields present, second absent; the real parser reads those
        // two as field and getter.
        val property = OuterMessageBuilder().apply { firstField = field; thirdField = getter; bitField0 = 1 or 4 }.build() as OuterMessage
        val bytes = property.toByteArray()

        // kotlin-reflect reads the bytes as its own property signature.
        val real = JvmProtoBuf.JvmPropertySignature.PARSER.parseFrom(ByteArrayInputStream(bytes), registry)
        assertEquals(3, real.field.name)
        assertEquals(7, real.field.desc)
        assertEquals(5, real.getter.name)
        assertFalse(real.hasSetter())

        val parsed = OuterMessageBuilder().mergeFrom(CodedInputStream.newInstance(ByteArrayInputStream(bytes)), registry).build() as OuterMessage
        assertEquals(5, parsed.bitField0)
        assertEquals(7, parsed.firstField.secondValue)
        assertEquals(5, parsed.thirdField.firstValue)
        // Bit 2 of the getter stays clear since only firstValue was ever set.
        assertEquals(0, parsed.thirdField.bitField0 and 2)
        assertEquals(bytes.toList(), parsed.toByteArray().toList())
    }
}
