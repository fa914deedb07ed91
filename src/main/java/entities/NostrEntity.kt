package entities

/** A decoded NIP-19 reference in note text: a profile or an event, with its hex and relay hints. */
sealed class NostrEntity(val hex: String, val relays: List<String>)

class ProfileEntity(val pubkey: String, relays: List<String>) : NostrEntity(pubkey, relays)

class EventEntity(id: String, relays: List<String>) : NostrEntity(id, relays)
