package helpers

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Parts of the profile screen. */
object ProfileParts {
    /** A number in a text. */
    @Composable @JvmStatic fun ProfileLayout(value: Int, modifier: Modifier = Modifier) = Text(value.toString(), modifier)
}
