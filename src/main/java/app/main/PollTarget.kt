package app.main

import kotlin.coroutines.Continuation

/** The owner of a pointer-event poll that PollState re-enters with its frame. */
interface PollTarget {
    fun poll(timeout: Long, block: Any?, continuation: Continuation<*>): Any?
}
