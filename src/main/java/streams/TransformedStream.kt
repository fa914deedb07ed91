package streams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** kotlinx.coroutines `map` under an invented name: the flow of [transform] applied to each value of [source]. */
class TransformedStream(source: Flow<Any?>, transform: suspend (Any?) -> Any?, kind: Int) : Flow<Any?> by source.map(transform)
