@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")

package la

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations

/** kotlin-reflect's lazy Java annotations under their mangled name: p = resolver context, r = freshly supported. */
typealias d_2 = LazyJavaAnnotations

val d_2.p get() = this.c
val d_2.r get() = areAnnotationsFreshlySupported
