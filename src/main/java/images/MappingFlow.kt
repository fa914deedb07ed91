package images

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** kotlinx.coroutines `distinctUntilChanged` under an invented name. */
class MappingFlow(source: Flow<Any?>, kind: Int) : Flow<Any?> by source.distinctUntilChanged()
