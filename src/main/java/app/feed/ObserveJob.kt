package app.feed

import panel.PanelState

class ObserveJob(private val cache: PanelState) {
    suspend fun run() {
        // Always closes, whatever the panel's current state.
        cache.close()
    }

}
