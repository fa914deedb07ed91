package helpers

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** Lifecycle extensions, and a composable the compiled code restarts, under an invented holder name. */
object DbUtils {
    @JvmStatic fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
    /** A number in a text (the compiled code names nothing more of it). */
    @Composable @JvmStatic fun ProfileLayout(value: Int, modifier: Modifier = Modifier) = Text(value.toString(), modifier)
}
