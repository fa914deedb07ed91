package app.search

import app.model.ResultItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class DelayedSyncJob(
    val delayed: Boolean,
    val scope: SearchController,
    val jobs: List<ResultItem>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend fun invoke() {
        // Delayed mode passes 1800 ms, matching the closing pause; otherwise 0.
        val loadDelay = if (delayed) 1800L else 0L
        val pageFrom = scope.loadPage(scope.config(null), loadDelay)
        // Seeded with jobs, which collectors see until the loader emits.
        val job = pageFrom.results.stateIn(
            scope.scope,
            SharingStarted.WhileSubscribed(7000L, 0L),
            jobs
        )

        val pages = scope.pendingRequests

        pages.add(job)

        scope.resultsFlow.update { SearchController.combinePages(scope, pages, jobs) as StateFlow<List<Any?>> }
        scope.pageFlow.update {
            // Reads 0 until a count arrives.
            pageFrom.totalCount.stateIn(
                scope.scope,
                SharingStarted.WhileSubscribed(7000L, 0L),
                0
            )
        }
        delay(1800L)
    }
}
