package support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs a composable block on a composer that compiled-form code passes by hand. On the JVM a
 * composable lambda is a (Composer, Int) function, so the block is called as one.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composed(composer: Composer, block: @Composable () -> T): T = (block as (Composer, Int) -> T)(composer, 0)
