@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bc

import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** kotlin.text character functions under mangled and invented holder names. */
object w_2 {
    @JvmStatic fun O(radix: Int): Int = kotlin.text.checkRadix(radix)
    @JvmStatic fun B0(value: Any?): kotlinx.coroutines.flow.Flow<Any?> = kotlinx.coroutines.flow.flowOf(value)
    @JvmStatic fun R(
        f1: kotlinx.coroutines.flow.Flow<Any?>, f2: kotlinx.coroutines.flow.Flow<Any?>, f3: kotlinx.coroutines.flow.Flow<Any?>,
        f4: kotlinx.coroutines.flow.Flow<Any?>, f5: kotlinx.coroutines.flow.Flow<Any?>, transform: suspend (Any?, Any?, Any?, Any?, Any?) -> Any?,
    ): kotlinx.coroutines.flow.Flow<Any?> = kotlinx.coroutines.flow.combine(f1, f2, f3, f4, f5, transform)
    @JvmStatic fun Y1(flow: kotlinx.coroutines.flow.Flow<Any?>, scope: kotlinx.coroutines.CoroutineScope, started: kotlinx.coroutines.flow.SharingStarted, initial: Any?): kotlinx.coroutines.flow.StateFlow<Any?> =
        flow.stateIn(scope, started, initial)
    @JvmStatic fun k1(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext, start: Int, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit, mask: Int): kotlinx.coroutines.Job =
        scope.launch(context, block = block)
}

object CharPredicates {
    @JvmStatic fun isWhitespace(char: Char): Boolean = char.isWhitespace()
}

/** kotlinx.coroutines.Dispatchers under a mangled holder name. */
object d0_2 {
    @JvmField val b: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
