package app.feed

import panel.PanelState

class CloseDrawerJob(private val drawer: PanelState) {
    suspend fun run() {
        // Always closes, whatever the panel's current state.
        drawer.close()
    }
}
