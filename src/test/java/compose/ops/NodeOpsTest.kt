/*
 * Runs change operations from compose.ops against an applier that logs its insert and down calls,
 * so each test can compare the exact call sequence. Every op gets a fresh SlotTable writer and
 * positional arguments. The file-level suppression opens Compose runtime internals such as
 * SlotTable and IntRef to this code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compose.ops

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotTable
import androidx.compose.runtime.internal.IntRef
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class NodeOpsTest {
    private val calls = mutableListOf<String>()

    private val applier = object : AbstractApplier<Any?>("root") {
        // down also calls super, so the applier's current node moves to the given node, as the
        // reuse check at the end of the test needs.
        override fun down(node: Any?) { calls += "down $node"; super.down(node) }
        override fun insertTopDown(index: Int, instance: Any?) { calls += "top $index $instance" }
        override fun insertBottomUp(index: Int, instance: Any?) { calls += "bottom $index $instance" }
        override fun remove(index: Int, count: Int) {}
        override fun move(from: Int, to: Int, count: Int) {}
        override fun onClear() {}
    }

    /**
     * Every method of this proxy returns null, which works only for methods returning an object or
     * nothing; a primitive return type would throw on unboxing null.
     */
    private val remember = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RememberManager::class.java)) { _, _, _ -> null } as RememberManager

    private fun ChangeOperation.run(vararg objects: Any?) = SlotTable().openWriter().let { slots ->
        apply(object : ChangeArgs {
            override fun getInt(index: Int) = 0
            override fun getObject(index: Int) = objects[index]
        }, applier, slots, remember)
        slots.close(true)
    }

    @Test
    fun opsInsertNodesAtTheIndexThenGoDownAndReuseTheCurrentNode() {
        InsertNodesOp.run(IntRef(4), listOf("a", "b"))
        RemoveNodesOp.run(arrayOf<Any?>("x", "y"))
        // For each node, a bottom-up insert precedes a top-down one, at index 4 for a and 5 for b.
        // The next op's arguments x and y then show up as down calls in that order.
        assertEquals(listOf("bottom 4 a", "top 4 a", "bottom 5 b", "top 5 b", "down x", "down y"), calls)

        var reused = 0
        val node = object : ComposeNodeLifecycleCallback {
            override fun onReuse() { reused++ }
            override fun onDeactivate() {}
            override fun onRelease() {}
        }
        applier.down(node)
        NodeLifecycleOp.run()
        assertEquals(1, reused)
    }
}
