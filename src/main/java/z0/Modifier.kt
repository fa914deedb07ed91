package z0

import androidx.compose.ui.Modifier

/** Compose's Modifier and its companion under their mangled names. */
typealias n_2 = Modifier
typealias l_2 = Modifier.Element

object k_2 {
    @JvmField val b: Modifier = Modifier
}
