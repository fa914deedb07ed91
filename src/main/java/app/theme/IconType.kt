/*
 * Maps screen roles to Material icon vectors, so screens refer to an icon by its role rather than
 * by its Material name.
 */
package app.theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Settings

/** The icons the screens name by their role. */
object IconType {
    val Info = Icons.Filled.Info
    val GoBack = Icons.AutoMirrored.Filled.ArrowBack
    /**
     * DoneAll resolves to the single Done check.
     */
    val DoneAll = Icons.Filled.Done
    val Settings = Icons.Filled.Settings
}
