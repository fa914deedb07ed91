@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package support

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform

/** DrawScope calls for Java callers: the scope's centre, the drawing context's size (get, set), a scale about a pivot, each as a packed value, and drawPath with a brush. */
object DrawScopes {
    @JvmStatic fun center(scope: DrawScope): Long = scope.center.packedValue
    @JvmStatic fun size(context: DrawContext): Long = context.size.packedValue
    @JvmStatic fun setSize(context: DrawContext, size: Long) { context.size = Size(size) }
    @JvmStatic fun scale(transform: DrawTransform, scaleX: Float, scaleY: Float, pivot: Long) = transform.scale(scaleX, scaleY, Offset(pivot))
    @JvmStatic fun drawPath(scope: DrawScope, path: Path, brush: Brush) = scope.drawPath(path, brush)
}

/** Colours as packed values for Java callers. */
object Colors {
    /** Color.copy(alpha) on a packed colour. */
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
