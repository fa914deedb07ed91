package app.flow

import app.content.ContentState
import kotlinx.coroutines.flow.FlowCollector

suspend fun EmptyContentEmitLambda(collector: FlowCollector<Any?>) {
    val empty = emptyList<Any?>()
    // The same empty list fills both trailing ContentState fields, with null first.
    collector.emit(ContentState(null, empty, empty))
}
