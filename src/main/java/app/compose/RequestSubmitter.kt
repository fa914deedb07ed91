/*
 * Switches the active account in the container's account repository to the pubkey carried by the
 * request.
 */
package app.compose

import app.model.RequestInfo
import app.di.ServiceContainer

class RequestSubmitter(
    val client: ServiceContainer,
    val request: RequestInfo
) {
    /**
     * Only the pubkey is passed.
     */
    suspend fun invoke() {
        client.accountRepository.switchTo(request.pubkey)
    }
}
