package r5

import kotlinx.coroutines.flow.StateFlow

/** The active account as the post-list routes read it (the route table's `isActive`): its pubkey, "" when none is active. */
class a_2(@JvmField val pubkey: StateFlow<String>)
