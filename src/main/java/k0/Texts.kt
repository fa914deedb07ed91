package k0

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

/** Material 3 composables under mangled holder names. */
object k6_2 {
    @Composable
    @JvmStatic fun c(text: AnnotatedString, modifier: Modifier) = Text(text, modifier)
}
