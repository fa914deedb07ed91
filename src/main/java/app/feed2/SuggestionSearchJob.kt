/*
 * Fetches up to 30 name suggestions for the composer's mention search and writes them into its
 * state; SuggestionSearchJob runs that fetch as a suspend block.
 */
package app.feed2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

suspend fun PostViewModel.loadSuggestions(name: String) {
        stateFlow.update {
            // Only searchSuggestions is replaced; all other state fields are kept.
            it.copy(searchSuggestions = searchSource.getSuggestions(query = name, limit = 30))
        }
    }

/** The name search that PostViewModelLambda kind 3 launches. */
class SuggestionSearchJob(private val viewModel: PostViewModel, private val name: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadSuggestions(name)
}
