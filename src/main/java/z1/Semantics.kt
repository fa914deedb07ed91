package z1

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** A SemanticsPropertyKey as the Java callers hold it: a = its delegated setter. */
class s_2<T>(val key: SemanticsPropertyKey<T>) {
    fun a(config: SemanticsPropertyReceiver, value: T) = config.set(key, value)
}

/** SemanticsProperties' keys under a mangled holder name. */
object p_2 {
    @JvmField val k = s_2(SemanticsProperties.Focused)
}

/** SemanticsActions' keys under a mangled holder name. */
object h_2 {
    @JvmField val t = SemanticsActions.RequestFocus
}
