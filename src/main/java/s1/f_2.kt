package s1

import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.modifier.ModifierLocalMap
import androidx.compose.ui.modifier.ModifierLocalModifierNode

/** ModifierLocalModifierNode under the member names its Java implementors write: l = providedValues, g = current. */
interface f_2 : ModifierLocalModifierNode {
    fun l(): ModifierLocalMap
    fun g(local: ModifierLocal<*>): Any?

    override val providedValues: ModifierLocalMap get() = l()
}
