package app.feed2

import entities.EventEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun PostViewModel.loadQuote(reference: EventEntity) {
        val quote = fetchQuote(reference)
        // The quoted note's relay hints go with it.
        applyQuote(quote = quote, quoteRelays = reference.relays)
    }

/** The quote fetch that PostViewModelLambda kind 2 launches. */
class QuoteFetchJob(private val viewModel: PostViewModel, private val reference: EventEntity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadQuote(reference)
}
