@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s1

import androidx.compose.ui.modifier.EmptyMap
import androidx.compose.ui.modifier.ModifierLocalMap

/** The empty ModifierLocalMap (modifierLocalMapOf()) under its mangled holder name. */
object b_2 {
    @JvmField val B: ModifierLocalMap = EmptyMap
}
