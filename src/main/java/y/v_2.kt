package y

import androidx.compose.ui.Alignment

/** Alignment.Companion constants under a mangled holder name. */
object v_2 {
    @JvmField val E: Alignment.Horizontal = Alignment.Start
}
