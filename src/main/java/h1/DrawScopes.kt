@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

object f_2 {
    /** The scope's centre, the drawing context's size (get, set), a scale about a pivot, and drawPath with a brush, each as a packed value. */
    @JvmStatic fun M(scope: DrawScope): Long = scope.center.packedValue
    @JvmStatic fun b(context: DrawContext): Long = context.size.packedValue
    @JvmStatic fun c(context: DrawContext, size: Long) { context.size = Size(size) }
    @JvmStatic fun d(transform: DrawTransform, scaleX: Float, scaleY: Float, pivot: Long) = transform.scale(scaleX, scaleY, Offset(pivot))
    @JvmStatic fun e(scope: DrawScope, path: Path, brush: Brush) = scope.drawPath(path, brush)
}
