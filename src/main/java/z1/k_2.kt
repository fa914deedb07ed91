package z1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

/** Mangled static holder: each member calls one library function. */
object k_2 {
    @JvmStatic fun a(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit) = modifier.semantics(mergeDescendants, properties)
}

/** The semantics receiver and Role under their mangled names; r_2.f sets the role. */
typealias t_2 = SemanticsPropertyReceiver
typealias f_2 = androidx.compose.ui.semantics.Role

val f_2.a: f_2 get() = this

object r_2 {
    @JvmStatic fun f(receiver: SemanticsPropertyReceiver, role: f_2) = run { receiver.role = role }
}
