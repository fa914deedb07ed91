package app.main

import androidx.compose.foundation.interaction.PressInteraction

/** The presses a clickable node has open: the pointer press, the held keys' presses, and the centre where key presses are placed. */
class PressState {
    @JvmField var currentPress: PressInteraction.Press? = null
    @JvmField val keyPresses = LinkedHashMap<Any, PressInteraction.Press>()
    @JvmField var centerOffset: Long = 0L
}
