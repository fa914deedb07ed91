package u1

import androidx.compose.ui.platform.LocalContext

/** Compose UI's platform composition locals under mangled holder names. */
object s0_2 {
    @JvmField val b = LocalContext
}
