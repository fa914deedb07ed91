package app.subscription

/** Keeps relay subscriptions for sets of pubkeys, one kind of target at a time. */
interface Subscriber {
    suspend fun subscribe(pubkeys: List<String>, target: SubscriptionTarget)
}

/** What a subscription asks the relays for. */
interface SubscriptionTarget {
    val kinds: List<Int>
}
