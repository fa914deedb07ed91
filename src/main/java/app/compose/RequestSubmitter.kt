package app.compose

import app.model.RequestInfo
import app.di.ServiceContainer

class RequestSubmitter(
    val client: ServiceContainer,
    val request: RequestInfo
) {
    /**
     * Only requestId is passed.
     */
    suspend fun invoke() {
        client.remoteSubmitter.submit(request.requestId)
    }
}
