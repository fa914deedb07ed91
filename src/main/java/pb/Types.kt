package pb

import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

/** kotlin-reflect's types under their mangled names; members as one-line extensions. */
typealias r_2 = FlexibleType
typealias x_2 = KotlinType
typealias z0_2 = kotlin.reflect.jvm.internal.impl.types.TypeProjection

val FlexibleType.r: SimpleType get() = lowerBound
fun TypeConstructor.c() = declarationDescriptor
fun TypeConstructor.e(): List<*> = parameters

fun kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution.Companion.j(type: KotlinType) = create(type)
fun TypeConstructor.d(): Collection<KotlinType> = supertypes

/** TypeConstructorSubstitution under its mangled name: [b] is its companion. */
object w0_2 {
    @JvmField val b = kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution.Companion
}
