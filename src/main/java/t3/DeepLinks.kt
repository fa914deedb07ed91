@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")

package t3

import androidx.navigation.NavDeepLink

/** Navigation's NavDeepLink and its query parameter under their mangled names (h, k: the lazy query and fragment argument names). */
typealias u_2 = NavDeepLink
typealias r_2 = NavDeepLink.ParamQuery

val u_2.d: List<String> get() = pathArgs
val u_2.h: Lazy<Map<String, r_2>> get() = lazyOf(queryArgsMap)
val u_2.k: Lazy<List<String>> get() = lazyOf(fragArgs)
val r_2.b: List<String> get() = arguments

/** The deep-link DSL builder in the form the route table reads it: [a] the link builder, [b] the uri pattern. */
class v_2 {
    @JvmField val a = b4.a_2()
    @JvmField var b: String? = null
}
