package util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import selection.SelectableRelay

/** viewModelScope under an invented holder name, and the composer's relay toggle. */
object DbUtils {
    @JvmStatic fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** A copy of [relays] with the relay at [index] toggled. */
    @JvmStatic fun loadSelectedItems(index: Int, relays: List<SelectableRelay>): ArrayList<SelectableRelay> =
        relays.mapIndexedTo(ArrayList()) { i, relay -> if (i == index) relay.copy(selected = !relay.selected) else relay }
}
