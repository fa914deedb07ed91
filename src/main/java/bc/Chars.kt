@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package bc

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** kotlin.text's radix check, coroutine builders and kotlin-reflect type helpers under mangled and invented holder names. */
object w_2 {
    @JvmStatic fun <V> Q1(composer: androidx.compose.runtime.Composer, value: V, block: Function2<androidx.compose.ui.node.ComposeUiNode, V, Unit>) = androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(value, block)
}

