package qb

import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker

/** kotlin-reflect's type checker classes under their mangled names; members as one-line extensions. */
typealias b_2 = ClassicTypeSystemContext
typealias f_2 = KotlinTypePreparator
typealias h_2 = KotlinTypeRefiner
typealias k_2 = NewCapturedTypeConstructor

object e_2 {
    @JvmField val a: KotlinTypePreparator = KotlinTypePreparator.Default.INSTANCE
}

object g_2 {
    @JvmField val a: KotlinTypeRefiner = KotlinTypeRefiner.Default.INSTANCE
}

val NewCapturedTypeConstructor.a get() = projection
fun ClassicTypeSystemContext.a0(type: RigidTypeMarker) = typeConstructor(type)
fun ClassicTypeSystemContext.S(type: RigidTypeMarker, nullable: Boolean) = withNullability(type, nullable)
fun ClassicTypeSystemContext.R(lowerBound: RigidTypeMarker, upperBound: RigidTypeMarker) = createFlexibleType(lowerBound, upperBound)
fun ClassicTypeSystemContext.W(type: FlexibleTypeMarker) = lowerBound(type)
fun ClassicTypeSystemContext.m0(type: FlexibleTypeMarker) = upperBound(type)
