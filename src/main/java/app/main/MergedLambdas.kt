package app.main

import kotlin.jvm.internal.Lambda

/** The app's merged one-argument lambdas; [kind] picks the body. */
class MergedLambdas(private val kind: Int) : Lambda<Any?>(1), app.config.NextPageKey {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The follower list pages by pubkey: the next page starts after the last row's.
        1 -> (p1 as model.Profile?)?.pubkey ?: ""
        // The route arguments (postId, hashtag, profileId, pubkey) are strings.
        2 -> { (p1 as androidx.navigation.NavArgumentBuilder).type = androidx.navigation.NavType.StringType; Unit }
        // The router's deep link: any nostr: uri (NIP-21), its NIP-19 entity as the argument "uri".
        3 -> { (p1 as androidx.navigation.NavDeepLinkDslBuilder).uriPattern = "nostr:{uri}"; Unit }
        else -> "%02x".format(p1 as Byte)
    }

    companion object {
        @JvmField val BYTE_HEX = MergedLambdas(0)
        @JvmField val PROFILE_PAGE_KEY = MergedLambdas(1)
        @JvmField val THREAD_ARGUMENT = MergedLambdas(2)
        @JvmField val QUOTE_ARGUMENT = MergedLambdas(2)
        @JvmField val HASHTAG_ARGUMENT = MergedLambdas(2)
        @JvmField val ROUTER_DEEP_LINK = MergedLambdas(3)
        @JvmField val PROFILE_ARGUMENT = MergedLambdas(2)
        @JvmField val FOLLOWER_LIST_ARGUMENT = MergedLambdas(2)
        @JvmField val FOLLOWED_BY_LIST_ARGUMENT = MergedLambdas(2)
    }
}
