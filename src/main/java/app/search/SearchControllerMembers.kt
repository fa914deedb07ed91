@file:Suppress("UNCHECKED_CAST")

package app.search

import app.provider.Feed
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.StateFlow

/** The controller's members under the names its sync jobs use. */
val SearchController.requestFactory: (Any?) -> Any? get() = config

fun ((Any?) -> Any?).create(last: Any?): Any? = invoke(last)

/** Loads the page of [request], waiting up to [delay] ms for the relays. */
suspend fun SearchController.pageLoader(request: Any?, delay: Long): Feed =
    suspendCoroutineUninterceptedOrReturn<Any?> { callback(request, delay, it) } as Feed

fun SearchController.createPage(pages: ArrayList<*>, seed: List<*>): StateFlow<List<Any?>> =
    SearchController.combinePages(this, pages as ArrayList<Any?>, seed) as StateFlow<List<Any?>>
