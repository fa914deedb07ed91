package z0

typealias n_2 = androidx.compose.ui.Modifier

/** Modifier.Companion under a mangled holder name. */
object k_2 {
    @JvmField val b: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
