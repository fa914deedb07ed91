package app.settings

import androidx.lifecycle.ViewModel
import app.core.Publisher
import app.repository.RelayRepository
import app.repository.RelaySettings

/** The settings screen's view model: the app's relay settings, the relays and the publisher. */
class SettingsViewModel(private val settings: RelaySettings, private val relays: RelayRepository, private val publisher: Publisher) : ViewModel() {
    /** My relays, shown by the settings screen. */
    fun relays() = relays.getRelays()
}
