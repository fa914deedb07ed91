package androidx.compose.foundation

import androidx.compose.ui.Modifier

/** Compose foundation's modifier functions under a mangled holder name. */
object a_2 {
    @JvmStatic fun g(modifier: Modifier?, onClick: () -> Unit): Modifier = modifier!!.clickable(onClick = onClick)
    /** clickable with enabled, label and onClick given; the mask only marks the defaulted rest. */
    @JvmStatic fun h(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, mask: Int) = modifier.clickable(enabled, onClickLabel) { onClick() }
}
