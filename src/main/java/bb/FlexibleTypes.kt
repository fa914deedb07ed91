package bb

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt

/** kotlin-reflect's flexible type helpers under a mangled holder name. */
object h_2 {
    @JvmStatic fun h(type: KotlinType) = FlexibleTypesKt.lowerIfFlexible(type)
}

/** kotlin-reflect's DescriptorUtils under a mangled holder name. */
object d_2 {
    @JvmStatic fun g(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor) = kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils.getFqName(descriptor)
}
