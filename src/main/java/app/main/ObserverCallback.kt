@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.main

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.node.NodeCoordinator

/** The merged observed-read block: kind 13 draws the coordinator's draw modifiers on the captured canvas. */
class ObserverCallback(private val node: NodeCoordinator, private val kind: Int, private val canvas: Canvas) : () -> Unit {
    override fun invoke() = node.drawContainedDrawModifiers(canvas, null)
}
