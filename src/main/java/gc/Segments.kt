package gc

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/** A node of a lock-free linked list: its next link, changed through [p]. */
abstract class c_2 {
    @Volatile @JvmField var next: Any? = null

    companion object {
        @JvmField val p: AtomicReferenceFieldUpdater<c_2, Any?> = AtomicReferenceFieldUpdater.newUpdater(c_2::class.java, Any::class.java, "next")
    }
}

/** A segment of such a list with its index [r]; [c] tells whether it is removed, [d] unlinks it. */
abstract class s_2(@JvmField val r: Long) : c_2() {
    abstract fun c(): Boolean
    abstract fun d()
}
