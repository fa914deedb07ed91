package app.compose

import app.model.RequestInfo
import app.service.ServiceContainer
import app.service.remote.RemoteSubmitter

class RequestSubmitter(
    val client: ServiceContainer,
    val request: RequestInfo
) {
    /**
     * Fails with ClassCastException unless client is a RemoteSubmitter; only requestId is passed.
     */
    suspend fun invoke() {
        (client as RemoteSubmitter).submit(request.requestId)
    }
}
