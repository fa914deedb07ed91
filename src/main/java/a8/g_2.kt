package a8

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** Mangled static holder: each member calls one library function. */
object g_2 {
    @Composable
    @JvmStatic fun g(modifier: Modifier, content: @Composable BoxScope.() -> Unit) = Box(modifier, content = content)
    @JvmStatic fun r1(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
    /** Box in compiled form: [content] in a box with [modifier]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun h(modifier: Modifier, content: Any, composer: androidx.compose.runtime.Composer, changed: Int) =
        support.composed(composer) { Box(modifier) { (content as @Composable () -> Unit)() } }
}
