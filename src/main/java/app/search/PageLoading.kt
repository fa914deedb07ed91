package app.search

import app.provider.Feed
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Loads the page of [request] through the controller's callback, waiting up to [delay] ms for the relays. */
suspend fun SearchController.loadPage(request: Any?, delay: Long): Feed =
    suspendCoroutineUninterceptedOrReturn<Any?> { callback(request, delay, it) } as Feed
