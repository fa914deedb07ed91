package app.subscription.target

import app.subscription.SubscriptionTarget

/** The profiles (kind 0), contact lists (kind 3) and relay lists (kind 10002) of the people the user follows. */
object PersonalProfiles : SubscriptionTarget {
    override val kinds = listOf(0, 3, 10002)
}
