package ab

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer

/** kotlin-reflect's descriptor renderer under its mangled name. */
object k_2 {
    @JvmField val c: DescriptorRenderer = DescriptorRenderer.FQ_NAMES_IN_TYPES
}

fun DescriptorRenderer.w(descriptor: DeclarationDescriptor) = render(descriptor)
