package components

import androidx.compose.runtime.Composable
import app.ui4.EntryCard
import model.Entry

/** The compiled list code's holder of item composables, under its invented name. */
object Composables {
    @Composable @JvmStatic fun ContentItemView(entry: Entry, isSelected: Boolean, onSelect: j9.k_2) = EntryCard(entry, isSelected) { onSelect.q(it) }
}
