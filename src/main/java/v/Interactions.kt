@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

/** PressInteraction.Press's constructor (it takes an Offset value class, which Java cannot pass) under the mangled class name. */
object o_2 {
    @JvmStatic fun create(pressPosition: Long): PressInteraction.Press = PressInteraction.Press(Offset(pressPosition))
}
