package app.model

/** An account entry shown in a card; [requestId] is its pubkey, submitted to make it the active account. */
class RequestInfo(val requestId: String)
