package app.feed

import androidx.compose.material3.DrawerState

class CloseDrawerOnBackJob(private val drawer: DrawerState) {
    suspend fun run() {
        // Always closes, whatever the drawer's current state.
        drawer.close()
    }

}
