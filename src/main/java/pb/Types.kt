package pb

import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext

/** kotlin-reflect's types under their mangled names; members as one-line extensions. */
typealias b0_2 = SimpleType
typealias k1_2 = kotlin.reflect.jvm.internal.impl.types.UnwrappedType
typealias r_2 = FlexibleType
typealias t0_2 = TypeCheckerState
typealias u0_2 = TypeConstructor
typealias x_2 = KotlinType
typealias y_2 = SimpleClassicTypeSystemContext
typealias z0_2 = kotlin.reflect.jvm.internal.impl.types.TypeProjection

fun SimpleType.Q0_2(nullable: Boolean): SimpleType = makeNullableAsSpecified(nullable)
val FlexibleType.r: SimpleType get() = lowerBound
fun TypeConstructor.c() = declarationDescriptor
fun TypeConstructor.e(): List<*> = parameters
fun KotlinType.H0(): List<*> = arguments
fun KotlinType.l() = annotations

/** createClassicTypeCheckerState's constructor call: DNN types not equal to flexible ones, type variables allowed. */
fun t0_2(errorTypesEqualToAnything: Boolean, stubTypesEqualToAnything: Boolean, context: SimpleClassicTypeSystemContext, preparator: KotlinTypePreparator, refiner: KotlinTypeRefiner) =
    TypeCheckerState(errorTypesEqualToAnything, stubTypesEqualToAnything, false, true, context, preparator, refiner)

typealias e0_2 = kotlin.reflect.jvm.internal.impl.types.SimpleTypeWithEnhancement
typealias n_2 = kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType

fun kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution.Companion.j(type: KotlinType) = create(type)
val kotlin.reflect.jvm.internal.impl.types.SimpleTypeWithEnhancement.q: SimpleType get() = origin
fun SimpleType.J0(): TypeConstructor = constructor
fun TypeConstructor.d(): Collection<KotlinType> = supertypes
fun KotlinType.M0(): kotlin.reflect.jvm.internal.impl.types.UnwrappedType = unwrap()

object f1_2 {
    @JvmStatic fun e(substitution: kotlin.reflect.jvm.internal.impl.types.TypeSubstitution) = kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor.create(substitution)
}

object i1_2 {
    @JvmStatic fun f(type: KotlinType): Boolean = kotlin.reflect.jvm.internal.impl.types.TypeUtils.isNullableType(type)
}

/** TypeConstructorSubstitution under its mangled name: [b] is its companion. */
object w0_2 {
    @JvmField val b = kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution.Companion
}
