package qb

import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker

/** kotlin-reflect's type checker classes under their mangled names; members as one-line extensions. */
typealias b_2 = ClassicTypeSystemContext
typealias f_2 = KotlinTypePreparator
typealias k_2 = NewCapturedTypeConstructor

object g_2 {
    @JvmField val a: KotlinTypeRefiner = KotlinTypeRefiner.Default.INSTANCE
}

val NewCapturedTypeConstructor.a get() = projection
fun ClassicTypeSystemContext.R(lowerBound: RigidTypeMarker, upperBound: RigidTypeMarker) = createFlexibleType(lowerBound, upperBound)

typealias j_2 = kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedType

val kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedType.r: NewCapturedTypeConstructor get() = constructor
val kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedType.v: Boolean get() = isProjectionNotNull

/** The supertype policy that substitutes a supertype's arguments with the subtype's own, as a lower bound. */
class a_2(
    private val context: ClassicTypeSystemContext,
    private val substitutor: kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor,
) : kotlin.reflect.jvm.internal.impl.types.TypeCheckerState.SupertypesPolicy.DoCustomTransform() {
    override fun transformType(state: kotlin.reflect.jvm.internal.impl.types.TypeCheckerState, type: kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker): RigidTypeMarker =
        context.asRigidType(substitutor.safeSubstitute(context.lowerBoundIfFlexible(type) as kotlin.reflect.jvm.internal.impl.types.KotlinType, kotlin.reflect.jvm.internal.impl.types.Variance.INVARIANT))!!
}
