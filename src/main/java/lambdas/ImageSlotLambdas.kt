package lambdas

import app.ui.Screens
import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BrokenImage
import androidx.compose.runtime.Composable

/** Bodies of an image's loading slot (a spinner) and error slot (a broken-image icon). */
object ImageSlotLambdas {
    @JvmField val LOADING: @Composable () -> Unit = { Screens.LoadingContent() }
    @JvmField val ERROR: @Composable () -> Unit = { Icon(Icons.Filled.BrokenImage, contentDescription = "error") }
}
