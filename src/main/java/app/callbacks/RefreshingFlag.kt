package app.callbacks

import app.feed.FeedViewModelState

/**
 * The app cases of the merged one-argument lambda of DispatchLambda.kt (13: the pager's loading
 * is off; 17: the feed's refreshing flag). Stands in for that file until its library cases
 * compile: then DispatchTrampoline takes this name and this file goes.
 */
class DispatchLambda(private val caseId: Int, private val captured: Any?) : k9.l_2(1), j9.k_2 {
    override fun q(p1: Any?): Any? {
        if (caseId == 13) {
            (captured as app.search.SearchController).loadingState.q(false)
            return Unit
        }
        val stateFlow = (captured as app.feed.FeedViewModel).state
        while (true) {
            val current = stateFlow.value
            val newState = FeedViewModelState.copy(current, p1 as Boolean, false, false, false, false, false, false, false, 254)
            if (stateFlow.compareAndSet(current, newState)) break
        }
        return Unit
    }
}
