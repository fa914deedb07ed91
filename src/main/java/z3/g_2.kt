package z3

/** The app's merged one-argument lambdas; [kind] picks the body. */
class g_2(private val kind: Int) : k9.l_2(1), j9.k_2 {
    override fun q(p1: Any?): Any? = when (kind) {
        else -> "%02x".format(p1 as Byte)
    }

    companion object {
        @JvmField val v = g_2(0)
    }
}
