@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package async

import androidx.compose.runtime.updateChangedFlags

/** Compose runtime helpers under an invented holder name. */
object AsyncFunctions {
    @JvmStatic fun updateFlags(flags: Int): Int = updateChangedFlags(flags)
}
