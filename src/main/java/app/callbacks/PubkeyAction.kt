package app.callbacks

/** Hands a pubkey to an action (kind 2: the header's copy-pubkey click). */
class PubkeyAction(private val action: j9.k_2, private val pubkey: String, private val kind: Int) : j9.a_2 {
    override fun c(): Any? = action.q(pubkey)
}
