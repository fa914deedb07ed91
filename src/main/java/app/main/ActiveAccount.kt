package app.main

import kotlinx.coroutines.flow.StateFlow

/** The active account as the post-list routes read it (the route table's `isActive`): its pubkey, "" when none is active. */
class ActiveAccount(@JvmField val pubkey: StateFlow<String>)
