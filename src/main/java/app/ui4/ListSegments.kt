package app.ui4

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/** A node of a lock-free linked list: its next link, changed through [nextUpdater]. */
abstract class ListNode {
    @Volatile @JvmField var next: Any? = null

    companion object {
        @JvmField val nextUpdater: AtomicReferenceFieldUpdater<ListNode, Any?> = AtomicReferenceFieldUpdater.newUpdater(ListNode::class.java, Any::class.java, "next")
    }
}

/** A segment of such a list with its index [id]; [isRemoved] tells whether it is removed, [remove] unlinks it. */
abstract class ListSegment(@JvmField val id: Long) : ListNode() {
    abstract fun isRemoved(): Boolean
    abstract fun remove()
}
