@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package compose.ops

import androidx.compose.runtime.Anchor
import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter

import k9.t
import k9.v

import r9.D0
import r9.n0

object MoveNodesOp : ChangeOperation(objects = 2) {
    @Suppress("UNCHECKED_CAST")
    override fun apply(
        args: ChangeArgs,
        applier: Applier<*>,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        val effectiveNodeIndexOut =
            args.getObject(0)
                    as v0.d_2
        val anchor =
            args.getObject(1) as Anchor
        applier as Applier<Any?>
        var to = anchor.a
        // A negative anchor position counts from the end of the table
        if (to < 0) {
            to += slots.k()
        }
        D0(slots.r < to)
        n0(slots, applier, to)
        val from = slots.r
        var removeIndex = 0
        var location = slots.t
        // Climbs with w() from t until q() holds; if none does, location ends negative and
        // counting starts at 0.
        while (location >= 0 && !slots.q(location)) {
            location = slots.w(location)
        }
        var current = location + 1
        while (current < from) {
            // Where n(from, current) holds, step in one slot and restart the count at each q()
            // position; elsewhere skip m(current) slots at once.
            if (slots.n(from, current)) {
                if (slots.q(current)) {
                    removeIndex = 0
                }
                current++
            } else {
                removeIndex += if (slots.q(current)) 1
                else v(slots.b, slots.l(current))
                current += slots.m(current)
            }
        }
        while (slots.r < to) {
            // Same walk up to to, also restarting the count whenever applier.c() is called.
            if (slots.n(to, slots.r)) {
                if (slots.r < slots.s &&
                    t(slots.b, slots.l(slots.r))
                ) {
                    applier.c(slots.v(slots.r))
                    removeIndex = 0
                }
                slots.H()
            } else {
                removeIndex += slots.D()
            }
        }
        D0(slots.r == to)
        // Returned through the holder, not a return value.
        effectiveNodeIndexOut.a = removeIndex
    }

    override fun getObjectParameterName(index: Int)
            : String {
        return when (index) {
            0 -> "effectiveNodeIndexOut"
            1 -> "anchor"
            else -> super.getObjectParameterName(index)
        }
    }
}
