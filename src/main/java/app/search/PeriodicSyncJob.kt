package app.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import y8.J3
import y8.c4

class PeriodicSyncJob(
    val scope: SearchController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend fun invoke() {
        // Returns early, publishing nothing, when c4() yields null.
        val lastResult = scope.resultsFlow.value.value.c4() ?: return
        val request = scope.requestFactory.create(lastResult)

        val pageFrom = scope.pageLoader(request, 0L)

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
            pages.J3()
        }
        pages.add(job)

        scope.resultsFlow.update {
            scope.createPage(pages, scope.resultsFlow.value.value)
        }

        delay(1800L)
    }
}
