/*
 * Fetches the page that follows the last published result and appends it to the controller's
 * pending pages, dropping the oldest at capacity. It then republishes the combined list. Flows are
 * shared in controller.scope, not the passed scope, and the job suspends 1800 ms at the end.
 */
package app.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class NextPageJob(
    val controller: SearchController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        // Returns early, publishing nothing, when there is no last item.
        val lastResult = controller.resultsFlow.value.value.lastOrNull() ?: return
        val request = controller.config(lastResult)

        val feed = controller.loadPage(request, 0L)

        val page = feed.results.stateIn(
            controller.scope,
            SharingStarted.WhileSubscribed(7000L, 0L),
            emptyList()
        )

        val pages = controller.pendingRequests

        // Only a limited number of pages is kept
        if (pages.size >= controller.pageSize) {
            // With pageSize = 3 and three pages held, the first is removed before the new one is
            // added, so the size stays 3.
            pages.removeAt(0)
        }
        pages.add(page)

        controller.resultsFlow.update {
            SearchController.combinePages(controller, pages, controller.resultsFlow.value.value) as StateFlow<List<Any?>>
        }

        delay(1800L)
    }
}
