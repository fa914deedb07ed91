package app.flow

import kotlinx.coroutines.flow.FlowCollector

suspend fun EmptyListEmitLambda(collector: FlowCollector<Any?>) {
    // Emits y8.x_2.p once, matching EmptyEmitLambda, so collectors get one element.
    collector.emit(y8.x_2.p)
}
