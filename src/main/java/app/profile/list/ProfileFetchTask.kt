package app.profile.list

import app.contacts.ContactRepository
import kotlinx.coroutines.CoroutineScope

/** Asks the relays at once for the profiles of [pubkeys]. The view model's source must be a ContactRepository. */
class ProfileFetchTask(private val viewModel: ProfileListViewModel, private val pubkeys: List<String>, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.nozzleSubscriber as ContactRepository
        repository.fetchProfiles(pubkeys)
        repository.queue.flush()
    }
}
