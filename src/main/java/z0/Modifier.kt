package z0

import androidx.compose.ui.Modifier

/** Compose's Modifier and its companion under their mangled names. */
typealias n_2 = Modifier

