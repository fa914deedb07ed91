package async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** kotlinx.coroutines flow functions under an invented holder name. */
object AsyncFunctions {
    @JvmStatic fun <T> asState(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initial: T): StateFlow<T> = flow.stateIn(scope, started, initial)
}
