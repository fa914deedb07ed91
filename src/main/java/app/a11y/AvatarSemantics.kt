/*
 * A singleton semantics block that gives the node it is applied to the image role.
 */
package app.a11y

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/** The avatar is announced as one image. */
object AvatarSemantics : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Yields this same object.
     */
    val INSTANCE: AvatarSemantics get() = this
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Image
    }
}
