package z1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** Mangled static holder: each member calls one library function. */
object k_2 {
    @JvmStatic fun a(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit) = modifier.semantics(mergeDescendants, properties)
}
