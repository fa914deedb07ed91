@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")

package t1

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.node.AlignmentLines
import androidx.compose.ui.node.AlignmentLinesOwner
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.OwnerScope
import androidx.compose.ui.node.OwnerSnapshotObserver

/** Compose layout-node internals under their mangled names. */
typealias a_2 = AlignmentLines
typealias b_2 = AlignmentLinesOwner
typealias a1_2 = NodeCoordinator

fun b_2.w() = isPlaced
fun b_2.c() = alignmentLines
fun b_2.u() = layoutChildren()
fun b_2.m() = innerCoordinator
val a_2.a: AlignmentLinesOwner get() = alignmentLinesOwner
val a_2.b: Boolean get() = dirty
val a_2.i: Map<AlignmentLine, Int> get() = alignmentLineMap
fun a_2.a(line: AlignmentLine, position: Int, coordinator: NodeCoordinator) = addAlignmentLine(line, position, coordinator)
fun a_2.c(coordinator: NodeCoordinator) = with(this) { coordinator.alignmentLinesMap }
fun a_2.d(coordinator: NodeCoordinator, line: AlignmentLine) = with(this) { coordinator.getPositionFor(line) }
val a1_2.z: NodeCoordinator? get() = wrappedBy
val a1_2.x: LayoutNode get() = layoutNode
var a1_2.O: Boolean
    get() = lastLayerDrawingWasSkipped
    set(value) { lastLayerDrawingWasSkipped = value }
fun LayoutNode.C() = isPlaced
fun <T : OwnerScope> OwnerSnapshotObserver.a(target: T, onChanged: (T) -> Unit, block: () -> Unit) = observeReads(target, onChanged, block)
