package keys

/** Gives the active account's pubkey. */
interface PubkeyProvider
