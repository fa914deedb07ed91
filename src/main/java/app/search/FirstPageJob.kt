/*
 * Loads the first search page, appends it to the controller's pending pages and republishes the
 * combined results and the total count through the controller's state flows. invoke(scope) ignores
 * its scope argument: both flows are shared in controller.scope and stop 7000 ms after the last
 * subscriber leaves. The job suspends 1800 ms before returning.
 */
package app.search

import app.model.Entry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class FirstPageJob(
    val waitForRelays: Boolean,
    val controller: SearchController,
    val seed: List<Entry>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        // Waiting for the relays passes 1800 ms, matching the closing pause; otherwise 0.
        val loadDelay = if (waitForRelays) 1800L else 0L
        // config is given null here, where NextPageJob passes the last published result.
        val feed = controller.loadPage(controller.config(null), loadDelay)
        // Seeded with the kept items, which collectors see until the loader emits.
        val page = feed.results.stateIn(
            controller.scope,
            SharingStarted.WhileSubscribed(7000L, 0L),
            seed
        )

        val pages = controller.pendingRequests

        pages.add(page)

        // combinePages gets seed as its third argument, where NextPageJob passes the currently
        // published list; the result is cast unchecked to StateFlow.
        controller.resultsFlow.update { SearchController.combinePages(controller, pages, seed) as StateFlow<List<Any?>> }
        controller.pageFlow.update {
            feed.totalCount.stateIn(
                controller.scope,
                SharingStarted.WhileSubscribed(7000L, 0L),
                0
            )
        }
        delay(1800L)
    }
}
