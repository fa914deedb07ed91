package relay

/** A person found by a NIP-05 name: the name, the pubkey it resolves to and their newest profile event (kind 0), when a relay had it. */
class RelayInfo(val identifier: String, val pubkey: String, val profile: Event?)
