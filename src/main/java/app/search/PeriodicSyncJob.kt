package app.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class PeriodicSyncJob(
    val scope: SearchController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend fun invoke() {
        // Returns early, publishing nothing, when there is no last item.
        val lastResult = scope.resultsFlow.value.value.lastOrNull() ?: return
        val request = scope.config(lastResult)

        val pageFrom = scope.loadPage(request, 0L)

        // Stays active 7000 ms after the last collector leaves; the cached value is then dropped
        // at once.
        val job = pageFrom.results.stateIn(
            scope.scope,
            SharingStarted.WhileSubscribed(7000L, 0L),
            emptyList()
        )

        val pages = scope.pendingRequests

        // Only a limited number of pages is kept
        if (pages.size >= scope.pageSize) {
            pages.removeAt(0)
        }
        pages.add(job)

        scope.resultsFlow.update {
            SearchController.combinePages(scope, pages, scope.resultsFlow.value.value) as StateFlow<List<Any?>>
        }

        delay(1800L)
    }
}
