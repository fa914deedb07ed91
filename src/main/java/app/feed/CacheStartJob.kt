package app.feed

import panel.PanelState
import panel.PanelValue
import panel.animateTo

class CacheStartJob(private val cache: PanelState) {
    suspend fun run() {
        // Toggles the panel: closes it when open, otherwise animates it open.
        if (cache.isOpen) cache.close()
        else cache.animateTo(PanelValue.Open)
    }
}
