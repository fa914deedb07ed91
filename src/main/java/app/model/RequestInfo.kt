package app.model

/** An account entry shown in a card; [pubkey] becomes the active account when it is chosen. */
class RequestInfo(val pubkey: String)
