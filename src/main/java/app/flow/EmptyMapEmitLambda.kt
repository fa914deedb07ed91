package app.flow

import kotlinx.coroutines.flow.FlowCollector

suspend fun EmptyMapEmitLambda(collector: FlowCollector<Any?>) {
    // Emits an empty map once, matching EmptyEmitLambda, so collectors get one element.
    collector.emit(emptyMap<Any?, Any?>())
}
