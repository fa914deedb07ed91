package app.repository

/** Relay settings, as the relay-list repository receives them. */
interface RelaySettings
