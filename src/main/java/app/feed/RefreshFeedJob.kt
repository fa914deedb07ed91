/*
 * Refreshes the held store by passing it to FeedStore.refresh.
 */
package app.feed

import store.FeedStore

class RefreshFeedJob(
    private val store: FeedStore
) {
    suspend fun run() {
        FeedStore.refresh(
            store
        )
    }
}
