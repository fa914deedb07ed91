package app.flow

import app.content.ContentState
import kotlinx.coroutines.flow.FlowCollector

suspend fun EmptyMapEmitLambda(collector: FlowCollector<Any?>) {
    val p = emptyList<Any?>()
    // The same p fills both trailing ContentState fields, with null first.
    collector.emit(ContentState(null, p, p))
}
