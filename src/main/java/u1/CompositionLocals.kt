@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")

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

/** The view's Owner and the saveable-state registry it disposes, under their mangled names. */
typealias v_2 = androidx.compose.ui.node.Owner
typealias n1_2 = androidx.compose.ui.platform.DisposableSaveableStateRegistry
