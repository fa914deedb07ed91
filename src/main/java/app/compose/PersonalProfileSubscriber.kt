/*
 * Takes a one-time snapshot of the contact list and hands its pubkeys to the subscriber under the
 * PersonalProfiles target.
 */
package app.compose

import android.util.Log

import app.contacts.ContactRepository
import app.subscription.Subscriber
import app.subscription.impl.DefaultSubscriber
import app.subscription.target.PersonalProfiles

class PersonalProfileSubscriber(
    val repository: Subscriber
) {
    suspend fun invoke() {
        // Throws ClassCastException unless the injected Subscriber is a DefaultSubscriber.
        val subscriber = repository as DefaultSubscriber
        Log.i("NozzleSubscriber", "Subscribe personal profiles")
        val items = (subscriber.contactRepository as ContactRepository).contacts.value.map { it.pubkey }

        subscriber.subscribe(items, PersonalProfiles)
    }
}
