package app.flow

import kotlinx.coroutines.flow.FlowCollector

suspend fun EmptyEmitLambda(collector: FlowCollector<Any?>) {
    // Emits a single empty map, so collectors receive exactly one element.
    collector.emit(emptyMap<Any?, Any?>())
}
