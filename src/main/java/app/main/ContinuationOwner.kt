package app.main

import kotlin.coroutines.Continuation

/** The owner of the hover-enter and hover-exit emits that ResumeState and ResumeStateX re-enter with their frames. */
interface ContinuationOwner {
    fun awaitRequest(continuation: Continuation<*>): Any?
    fun awaitResult(continuation: Continuation<*>): Any?
}
