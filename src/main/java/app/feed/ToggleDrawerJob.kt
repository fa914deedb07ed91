package app.feed

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.animation.core.spring

class ToggleDrawerJob(private val drawer: DrawerState) {
    suspend fun run() {
        // Toggles the drawer: closes it when open, otherwise animates it open.
        if (drawer.isOpen) drawer.close()
        else drawer.animateTo(DrawerValue.Open, spring())
    }
}
