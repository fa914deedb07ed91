@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package async

import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** Compose runtime and kotlinx.coroutines flow helpers under an invented holder name. */
object AsyncFunctions {
    @JvmStatic fun updateFlags(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun <T> asState(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initial: T): StateFlow<T> = flow.stateIn(scope, started, initial)
}
