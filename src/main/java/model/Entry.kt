package model

/** An account entry of the account list is the account entity. */
typealias Entry = app.entity.AccountEntityExtended
