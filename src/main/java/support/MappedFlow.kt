package support

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Flow.map for Java callers (map is an inline function): the flow of [transform] applied to each value of [source]; [kind] is not used. */
class MappedFlow(source: Flow<Any?>, transform: suspend (Any?) -> Any?, kind: Int) : Flow<Any?> by source.map(transform)
