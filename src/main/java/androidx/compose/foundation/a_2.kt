package androidx.compose.foundation

import androidx.compose.ui.Modifier

/** Compose foundation's modifier functions under a mangled holder name. */
object a_2 {
    @JvmStatic fun g(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
}
