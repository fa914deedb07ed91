package w0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import support.composed

/** SaveableStateHolder under its mangled name; SaveableStateProvider in compiled form. */
typealias e_2 = SaveableStateHolder

@Suppress("UNCHECKED_CAST")
fun SaveableStateHolder.d(key: Any?, content: Any, composer: Composer, changed: Int) =
    composed(composer) { SaveableStateProvider(key!!, content as @Composable () -> Unit) }
