@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")

package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode

/** Mangled static holder: each member calls one library function. */
object a_2 {
    /** Runs a materializer on the node being built (a SkippableUpdater cannot be made from Java). */
    @JvmStatic fun l(materializer: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>, composer: Composer, changed: Int) =
        materializer.invoke(SkippableUpdater(composer), composer, changed)
}
