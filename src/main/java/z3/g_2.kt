package z3

import kotlin.jvm.internal.Lambda

/** The app's merged one-argument lambdas; [kind] picks the body. */
class g_2(private val kind: Int) : Lambda<Any?>(1), app.config.ConfigCallback {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The follower list pages by pubkey: the next page starts after the last row's.
        1 -> (p1 as model.Profile?)?.pubkey ?: ""
        // The route arguments (postId, hashtag, profileId, pubkey) are strings.
        2 -> { (p1 as androidx.navigation.NavArgumentBuilder).type = androidx.navigation.NavType.StringType; Unit }
        // The router's deep link: any nostr: uri (NIP-21), its NIP-19 entity as the argument "uri".
        3 -> { (p1 as t3.v_2).b = "nostr:{uri}"; Unit }
        else -> "%02x".format(p1 as Byte)
    }

    companion object {
        @JvmField val v = g_2(0)
        @JvmField val P = g_2(1)
        @JvmField val A = g_2(2)
        @JvmField val B = g_2(2)
        @JvmField val C = g_2(2)
        @JvmField val D = g_2(3)
        @JvmField val E = g_2(2)
        @JvmField val F = g_2(2)
        @JvmField val G = g_2(2)
    }
}
