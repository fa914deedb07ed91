package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import support.composed

/** A search tab in compiled form: the icon chip with its label. */
fun tabButton(label: String, isSelected: Boolean, onClick: () -> Unit, icon: ImageVector, composer: Composer, changed: Int) =
    composed(composer) { AccountScreensKt.IconChip(label, isSelected, onClick, icon) }
