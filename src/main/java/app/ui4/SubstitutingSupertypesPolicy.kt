/*
 * Gives the type checker a supertype policy that passes each visited type through one fixed
 * substitutor before it is compared.
 */
package app.ui4

import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker

/** The supertype policy that substitutes a supertype's arguments with the subtype's own, as a lower bound. */
class SubstitutingSupertypesPolicy(
    private val context: ClassicTypeSystemContext,
    private val substitutor: kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor,
) : kotlin.reflect.jvm.internal.impl.types.TypeCheckerState.SupertypesPolicy.DoCustomTransform() {
    /**
     * Takes a flexible type's lower bound, substitutes it in invariant position, and turns the
     * result back into a rigid type; the !! throws if that gives null.
     */
    override fun transformType(state: kotlin.reflect.jvm.internal.impl.types.TypeCheckerState, type: kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker): RigidTypeMarker =
        context.asRigidType(substitutor.safeSubstitute(context.lowerBoundIfFlexible(type) as kotlin.reflect.jvm.internal.impl.types.KotlinType, kotlin.reflect.jvm.internal.impl.types.Variance.INVARIANT))!!
}
