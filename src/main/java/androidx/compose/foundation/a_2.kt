package androidx.compose.foundation

import androidx.compose.ui.Modifier

/** Mangled static holder: each member calls one library function. */
object a_2 {
    /** clickable with enabled, label and onClick given; the mask only marks the defaulted rest. */
    @JvmStatic fun h(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, mask: Int) = modifier.clickable(enabled, onClickLabel) { onClick() }
    @JvmStatic fun g(modifier: Modifier, onClick: () -> Unit) = modifier.clickable(onClick = onClick)
}
