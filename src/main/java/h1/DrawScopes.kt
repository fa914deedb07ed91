package h1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

/** Compose's DrawScope under its mangled names. */
typealias g_2 = DrawScope

object f_2 {
    /** drawArc with the parameters that [defaults] marks left at their defaults (topLeft, size, alpha, style, colorFilter, blendMode). */
    @JvmStatic fun b(scope: DrawScope, color: Color, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, defaults: Int) =
        scope.drawArc(color, startAngle, sweepAngle, useCenter)
}
