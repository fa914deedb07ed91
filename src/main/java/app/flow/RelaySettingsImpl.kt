package app.flow

import app.repository.RelaySettings

/** The app's relay settings. */
class RelaySettingsImpl : RelaySettings
