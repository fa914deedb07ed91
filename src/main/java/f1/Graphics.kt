package f1

/** Color.Companion under a mangled holder name. */
object s_2 {
    val b = androidx.compose.ui.graphics.Color.Black
    /** Color.copy(alpha) on a packed colour. */
    @JvmStatic fun b(color: Long, alpha: Float): Long = androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
