package t1

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.GlobalPositionAwareModifierNode

/** GlobalPositionAwareModifierNode under the member name its Java implementors write: j0 = onGloballyPositioned. */
interface o_2 : GlobalPositionAwareModifierNode {
    fun j0(coordinates: LayoutCoordinates)

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) = j0(coordinates)
}
