/*
 * Checks the ids TypeConstants exposes and the BooleanRef that a PeerFlagHandler sets while
 * visiting annotations.
 */
package w9

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TypeConstantsTest {
    @Test
    fun specialAnnotationsAndContainerFlag() {
        assertEquals(6, TypeConstants.SPECIAL_ANNOTATIONS.size)
        assertTrue(ClassId.topLevel(FqName("kotlin.Metadata")) in TypeConstants.SPECIAL_ANNOTATIONS)
        assertEquals(ClassId.topLevel(FqName("java.lang.annotation.Repeatable")), TypeConstants.REPEATABLE_ANNOTATION)

        val flag = Ref.BooleanRef()
        val visitor = PeerFlagHandler(flag)
        visitor.visitAnnotation(ClassId.topLevel(FqName("kotlin.Metadata")), SourceElement.NO_SOURCE)
        // kotlin.Metadata, though it is one of the special annotations, leaves the flag false.
        assertFalse(flag.element)
        visitor.visitAnnotation(JvmAbi.INSTANCE.getREPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION(), SourceElement.NO_SOURCE)
        visitor.visitEnd()
        // The flag is read only after visitEnd, so this shows just that the repeatable container
        // meta-annotation has set it by the end.
        assertTrue(flag.element)
    }
}
