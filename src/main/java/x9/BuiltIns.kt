package x9

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType

/** kotlin-reflect's built-ins under their mangled names. */
typealias n_2 = PrimitiveType

fun KotlinBuiltIns.r(type: PrimitiveType) = getPrimitiveArrayKotlinType(type)

/** StandardNames.FqNames under its mangled name. */
object p_2 {
    @JvmField val a: kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe = kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames.nothing
    @JvmField val b: kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe = kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames.any
}

fun KotlinBuiltIns.h(type: PrimitiveType) = getPrimitiveKotlinType(type)
