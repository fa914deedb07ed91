package app.contacts

import app.callbacks.DispatchLambda
import app.events.EventProcessor
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import relay.Filter
import relay.RelayPool

/**
 * Gathers the pubkeys whose profiles (kind 0), contact lists (kind 3) and relay lists (kind 10002)
 * are wanted and asks the read relays for them in one request per flush; SubscriptionQueueJob
 * flushes at most every 1.8 s. [readRelays] gives the relay urls to ask.
 */
class SubscriptionQueue(
    private val pool: RelayPool,
    private val processor: EventProcessor,
    private val readRelays: () -> Collection<String>,
) {
    val lastRunMillis = AtomicLong(0L)
    val processing = AtomicBoolean(false)
    private val pending = ConcurrentHashMap.newKeySet<String>()

    fun add(pubkeys: Collection<String>) {
        pending.addAll(pubkeys)
    }

    /** Starts the flushing job once. */
    fun start(scope: CoroutineScope) {
        if (processing.compareAndSet(false, true)) {
            scope.launch { SubscriptionQueueJob(this@SubscriptionQueue).run() }.invokeOnCompletion { DispatchLambda(14, this).invoke(it) }
        }
    }

    suspend fun flush() {
        lastRunMillis.set(System.currentTimeMillis())
        val pubkeys = pending.toList()
        if (pubkeys.isEmpty()) return
        pending.removeAll(pubkeys.toSet())
        pool.query(readRelays(), listOf(Filter(authors = pubkeys, kinds = listOf(0, 3, 10002))))
            .forEach(processor::submit)
    }
}
