package app.theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info

/** The icons the screens name by their role. */
object IconType {
    val Info = Icons.Filled.Info
    val GoBack = Icons.AutoMirrored.Filled.ArrowBack
}
