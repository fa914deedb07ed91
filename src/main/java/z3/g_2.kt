package z3

/** The app's merged one-argument lambdas; [kind] picks the body. */
class g_2(private val kind: Int) : k9.l_2(1), app.config.ConfigCallback {
    override fun q(p1: Any?): Any? = when (kind) {
        // The follower list pages by pubkey: the next page starts after the last row's.
        1 -> (p1 as model.Profile?)?.pubkey ?: ""
        else -> "%02x".format(p1 as Byte)
    }

    companion object {
        @JvmField val v = g_2(0)
        @JvmField val P = g_2(1)
    }
}
