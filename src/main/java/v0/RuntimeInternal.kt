@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.IntRef
import androidx.compose.runtime.internal.composableLambdaInstance

/** androidx.compose.runtime.internal under its mangled names. */
internal typealias d_2 = IntRef

/** A composable lambda made with `new c_2(key, block, tracked)`: the runtime's own instance, built by composableLambdaInstance. */
class c_2(key: Int, block: Any, tracked: Boolean) : ComposableLambda by composableLambdaInstance(key, tracked, block)
