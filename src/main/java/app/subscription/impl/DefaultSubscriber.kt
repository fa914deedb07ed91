package app.subscription.impl

import app.events.EventProcessor
import app.subscription.Subscriber
import app.subscription.SubscriptionTarget
import java.util.concurrent.ConcurrentHashMap
import relay.Filter
import relay.RelayPool

/**
 * Opens one live subscription per target on the read relays and hands what arrives to the event
 * processor; subscribing a target again replaces its subscription. [contactRepository] is the
 * contacts repository its callers read the follow list from; [readRelays] gives the relay urls.
 */
class DefaultSubscriber(
    val contactRepository: Any,
    private val pool: RelayPool,
    private val processor: EventProcessor,
    private val readRelays: () -> Collection<String>,
) : Subscriber {
    private val open = ConcurrentHashMap<SubscriptionTarget, RelayPool.Subscription>()

    override suspend fun subscribe(pubkeys: List<String>, target: SubscriptionTarget) {
        val filters = listOf(Filter(authors = pubkeys, kinds = target.kinds))
        val sub = pool.subscribe(readRelays(), filters) { event, _ -> processor.submit(event) }
        open.put(target, sub)?.close()
    }
}
