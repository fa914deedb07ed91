@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bc

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** kotlin.text character functions and coroutine builders under mangled and invented holder names. */
object w_2 {
    @JvmStatic fun O(radix: Int): Int = kotlin.text.checkRadix(radix)
    @JvmStatic fun k1(scope: CoroutineScope, context: CoroutineContext, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job = scope.launch(context, block = block)
    @JvmStatic fun <T> Y1(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> = flow.stateIn(scope, started, initialValue)
}

object CharPredicates {
    @JvmStatic fun isWhitespace(char: Char): Boolean = char.isWhitespace()
}

/** kotlinx.coroutines.Dispatchers.IO under its mangled holder name. */
object d0_2 {
    @JvmField val b: CoroutineDispatcher = Dispatchers.IO
}
