package app.feed

import panel.PanelState
import panel.PanelValue
import panel.animateTo

class ToggleDrawerJob(private val drawer: PanelState) {
    suspend fun run() {
        // Toggles the panel: closes it when open, otherwise animates it open.
        if (drawer.isOpen) drawer.close()
        else drawer.animateTo(PanelValue.Open)
    }
}
