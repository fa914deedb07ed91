package app.contacts

/** A followed pubkey of the active account's contact list, with its relay hint. */
data class Contact(val pubkey: String, val relayUrl: String?)
