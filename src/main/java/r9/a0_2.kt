@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")

package r9

import androidx.compose.ui.node.requireOwner

/** Mangled static holder: each member calls one library function. */
object a0_2 {
    @JvmStatic fun C0(node: androidx.compose.ui.node.LayoutNode) = node.requireOwner()
}
