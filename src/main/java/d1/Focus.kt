@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:OptIn(ExperimentalComposeUiApi::class)

package d1

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusOwner

/** Compose's focus manager and owner under their mangled names. */
typealias e_2 = FocusManager
internal typealias f_2 = FocusOwner

internal fun FocusOwner.a(force: Boolean, refreshFocusEvents: Boolean) = clearFocus(force, refreshFocusEvents, true, FocusDirection.Exit)

/** FocusRequesterModifierNode under its mangled name, for the Java nodes that implement it. */
interface l_2 : androidx.compose.ui.focus.FocusRequesterModifierNode

/** NodeCoordinator's layer-affecting commit callback, relocated to a mangled holder. */
object h_2 {
    @JvmField val D = androidx.compose.ui.node.NodeCoordinator.onCommitAffectingLayer
}
typealias k_2 = androidx.compose.ui.focus.FocusRequester
