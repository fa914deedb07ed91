package options

/** Which relays a request goes to: the authors' own write relays (NIP-65), or the account's read relays. */
sealed interface RelayInfo

object Autopilot : RelayInfo

object MyReadRelays : RelayInfo
