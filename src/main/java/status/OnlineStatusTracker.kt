package status

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import provider.OnlineStatusProvider
import relay.Endpoints
import relay.RelayPool

/** Connects to relays and tells which of them are online. */
class OnlineStatusTracker(private val pool: RelayPool) : OnlineStatusProvider {

    /** url -> connected, for the given relay urls; updates as connections open and fail. */
    fun observeStatuses(relays: Collection<String>): Flow<Map<String, Boolean>> {
        val urls = relays.toList()
        urls.forEach(pool::connect)
        return pool.statuses.map { statuses -> urls.associateWith { statuses[Endpoints.relay(it)] == true } }
    }
}
