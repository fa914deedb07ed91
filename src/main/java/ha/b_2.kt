package ha

/** Composer.Companion.Empty under a mangled holder name. */
object b_2 {
    @JvmField val B: Any = androidx.compose.runtime.Composer.Empty
}
