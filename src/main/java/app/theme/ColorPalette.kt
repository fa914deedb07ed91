package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The theme's palette as one value; the screens read the shape of its chips. */
class ColorPalette private constructor() {
    val chipShape: Shape = RoundedCornerShape(8.dp)

    companion object {
        val instance = ColorPalette()
    }
}
