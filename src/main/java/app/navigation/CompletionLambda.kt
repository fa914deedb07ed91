package app.navigation

import app.search.SearchController

/** Job completion handler: kind 4 marks the pager's load of [captured] done. */
class CompletionLambda(private val target: Any?, private val kind: Int, private val captured: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        val controller = target as SearchController
        controller.lastLoadedId.value = captured
        controller.inFlight.set(false)
        controller.loadingState(false)
    }
}
