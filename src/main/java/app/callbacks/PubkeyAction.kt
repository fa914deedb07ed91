package app.callbacks

/** Hands a pubkey to an action (kind 2: the header's copy-pubkey click). */
class PubkeyAction(private val action: (Any?) -> Any?, private val pubkey: String, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = action(pubkey)
}
