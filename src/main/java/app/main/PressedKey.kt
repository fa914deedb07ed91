package app.main

/** A held key in [PressState.keyPresses]: Compose's Key by its key code, so equal keys find the same press. */
data class PressedKey(val keyCode: Long)
