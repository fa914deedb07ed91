package x9

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

/** kotlin-reflect's built-ins under their mangled names. */
typealias n_2 = PrimitiveType

fun KotlinBuiltIns.r(type: PrimitiveType) = getPrimitiveArrayKotlinType(type)

object l_2 {
    @JvmStatic fun s(descriptor: DeclarationDescriptor): PrimitiveType? = KotlinBuiltIns.getPrimitiveType(descriptor)
    @JvmStatic fun u(descriptor: DeclarationDescriptor): PrimitiveType? = KotlinBuiltIns.getPrimitiveArrayType(descriptor)
}

fun KotlinBuiltIns.h(type: PrimitiveType) = getPrimitiveKotlinType(type)
