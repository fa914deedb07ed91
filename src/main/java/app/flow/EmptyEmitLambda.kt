package app.flow

import kotlinx.coroutines.flow.FlowCollector

suspend fun EmptyEmitLambda(collector: FlowCollector<Any?>) {
    // Emits the single y8.x_2.p value, so collectors receive exactly one element.
    collector.emit(y8.x_2.p)
}
