package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** Compose's focus modifier functions under a mangled holder name. */
object a_2 {
    @JvmStatic fun j(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)
}
