@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u1

import androidx.compose.ui.platform.LocalContext

/** Compose UI's platform composition locals under mangled holder names. */
object s0_2 {
    @JvmField val b = LocalContext
}

/** Compose UI's GlobalSnapshotManager: the flag that one apply is already sent. */
object s1_2 {
    @JvmField val b = androidx.compose.ui.platform.GlobalSnapshotManager.sent
}
