@file:JvmName("MaterialThemeKt")

package compose

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** material3's MaterialTheme. */
@Composable
fun materialTheme(
    colorScheme: ColorScheme = MaterialTheme.colorScheme,
    shapes: Shapes = MaterialTheme.shapes,
    typography: Typography = MaterialTheme.typography,
    content: @Composable () -> Unit,
) = MaterialTheme(colorScheme, shapes, typography, content)

/** The runtime's composableLambda (tracked). */
@Suppress("UNCHECKED_CAST")
fun composableLambda(composer: Composer, key: Int, block: Any): Function2<Composer, Int, Unit> =
    androidx.compose.runtime.internal.composableLambda(composer, key, true, block) as Function2<Composer, Int, Unit>
