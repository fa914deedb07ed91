package app.ui4

import androidx.compose.ui.graphics.vector.ImageVector

/** The search tabs' icons, each built once. */
object SearchTabIcons {
    @JvmField var person: ImageVector? = null
    @JvmField var description: ImageVector? = null
}
