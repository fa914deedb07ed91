package app.events

import app.callbacks.DispatchLambda
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import relay.Event

/** Where processed events are stored: the database joins here (posts, kind 0 profiles, kind 3 contacts, kind 10002 relay lists). */
fun interface EventSink {
    suspend fun save(event: Event)
}

/**
 * Takes the events the relays deliver (already checked by the relay client), drops repeats and
 * hands each to [sink] on one processing job, which runs while events are waiting.
 */
class EventProcessor(private val sink: EventSink, private val scope: CoroutineScope) {
    val processing = AtomicBoolean(false)
    private val queue = Channel<Event>(Channel.UNLIMITED)
    private val seen = ConcurrentHashMap.newKeySet<String>()

    fun submit(event: Event) {
        if (!seen.add(event.id)) return
        queue.trySend(event)
        if (processing.compareAndSet(false, true)) {
            scope.launch {
                while (true) sink.save(queue.tryReceive().getOrNull() ?: break)
            }.invokeOnCompletion {
                DispatchLambda(12, this).invoke(it)
                if (!queue.isEmpty) submitWaiting()
            }
        }
    }

    // An event queued while the job was ending starts a new job.
    private fun submitWaiting() {
        val event = queue.tryReceive().getOrNull() ?: return
        seen.remove(event.id)
        submit(event)
    }
}
