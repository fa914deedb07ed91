@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package compose.ops

import androidx.compose.runtime.Applier
import androidx.compose.runtime.SlotWriter

/** Closes groups (going up out of each node) until [index] is inside the current parent: the runtime's positionToParentOf, which it keeps private. */
internal fun positionToParentOf(slots: SlotWriter, applier: Applier<Any?>, index: Int) {
    while (!slots.indexInParent(index)) {
        slots.skipToGroupEnd()
        if (slots.isNode(slots.parent)) applier.up()
        slots.endGroup()
    }
}
