@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:OptIn(ExperimentalComposeUiApi::class)

package d1

import androidx.compose.ui.ExperimentalComposeUiApi

/** FocusRequesterModifierNode under its mangled name, for the Java nodes that implement it. */
interface l_2 : androidx.compose.ui.focus.FocusRequesterModifierNode
typealias k_2 = androidx.compose.ui.focus.FocusRequester
