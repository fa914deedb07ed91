package material

import android.content.Context
import androidx.compose.ui.graphics.Color

/** material3's system colour lookup (ColorResourceHelper.getColor), as a packed colour value. */
object DynamicColors {
    @JvmStatic fun resolveColor(context: Context, id: Int): Long = Color(context.resources.getColor(id, context.theme)).value.toLong()
}
