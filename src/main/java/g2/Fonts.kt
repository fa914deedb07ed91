@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")

package g2

import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult

/** Compose's font resolution internals under their mangled names. */
typealias s_2 = TypefaceRequest
typealias g_2 = FontFamilyResolverImpl
typealias u_2 = TypefaceResult

val s_2.b get() = fontWeight
val s_2.c get() = fontStyle
val s_2.d get() = fontSynthesis
val s_2.e get() = resourceLoaderCacheKey
fun g_2.a(request: s_2) = resolve(request)
val u_2.p get() = value
