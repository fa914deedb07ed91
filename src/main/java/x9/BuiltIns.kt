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
    @JvmStatic fun K(constructor: kotlin.reflect.jvm.internal.impl.types.TypeConstructor, fqName: kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe) = KotlinBuiltIns.isTypeConstructorForGivenClass(constructor, fqName)
    @JvmStatic fun H(type: kotlin.reflect.jvm.internal.impl.types.KotlinType) = KotlinBuiltIns.isPrimitiveType(type)
}

/** StandardNames.FqNames under its mangled name. */
object p_2 {
    @JvmField val a: kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe = kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames.nothing
    @JvmField val b: kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe = kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames.any
}

fun KotlinBuiltIns.h(type: PrimitiveType) = getPrimitiveKotlinType(type)
