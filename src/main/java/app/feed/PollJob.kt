package app.feed

import panel.PanelState

class PollJob(private val cache: PanelState) {
    suspend fun run() {
        // Always closes, whatever the panel's current state.
        cache.close()
    }
}
