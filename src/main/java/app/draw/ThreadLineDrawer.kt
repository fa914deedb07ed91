package app.draw

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.model.PostMode

/**
 * Draws a card's thread line: a parent's line runs down from below its avatar (lineEnd) at the
 * avatar's centre (threadX) to the card's end. Measures are in dp.
 */
class ThreadLineDrawer(
    private val mode: PostMode,
    private val threadX: Float,
    private val lineEnd: Float,
    private val lineInset: Float,
    private val spacingSm: Float,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val scope = p1 as DrawScope
        if (mode == PostMode.PARENT) {
            val x = threadX * scope.density
            scope.drawLine(Color.Gray, Offset(x, lineEnd * scope.density), Offset(x, scope.size.height), strokeWidth = 2 * scope.density)
        }
        return Unit
    }
}
