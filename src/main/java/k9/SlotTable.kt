@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package k9

import androidx.compose.runtime.SlotWriter

/* Slot-table group reads under their mangled names (the group array is read through its writer). */
fun t(groups: SlotWriter, address: Int): Boolean = groups.isNode(address)
fun v(groups: SlotWriter, address: Int): Int = groups.nodeCount(address)
