package ga

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass

/** kotlin-reflect's runtime Java class model under its mangled name: h = isEnum. */
typealias p_2 = ReflectJavaClass

fun p_2.h() = isEnum
