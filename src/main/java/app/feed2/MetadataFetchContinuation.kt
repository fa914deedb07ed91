package app.feed2

import entities.EventEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun PostViewModel.fetchMetadata(request: EventEntity) {
        val profile = fetchProfile(request)
        // The quoted note's relay hints go with it.
        applyProfile(profile = profile, quoteRelays = request.relays)
    }

/** The quote fetch that PostViewModelLambda kind 2 launches. */
class MetadataFetchContinuation(private val viewModel: PostViewModel, private val reference: EventEntity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchMetadata(reference)
}
