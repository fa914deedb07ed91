package fb

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

/** kotlin-reflect's descriptor utilities under a mangled holder name. */
object d_2 {
    @JvmStatic fun h(descriptor: DeclarationDescriptor) = DescriptorUtilsKt.getFqNameUnsafe(descriptor)
}
