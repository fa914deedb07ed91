@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")

package z9

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap

/** kotlin-reflect's Java-to-Kotlin class map: j = the mutable-to-read-only collection names. */
object d_2 {
    @JvmField val j = JavaToKotlinClassMap.mutableToReadOnly
}
