package relay

/**
 * The setting that points the app at the relay stand-in: the system property `nostr.relay`
 * (a ws:// url) replaces every relay url, and `nostr.nip05` (an http:// base url) replaces the
 * https://domain of NIP-05 lookups. Unset, the given urls are used.
 */
object Endpoints {
    fun relay(url: String): String = System.getProperty("nostr.relay") ?: url

    fun nip05(domain: String): String = System.getProperty("nostr.nip05") ?: "https://$domain"

    /** The http(s) url of a relay's information document (NIP-11). */
    fun nip11(url: String): String = System.getProperty("nostr.nip05") ?: url.replaceFirst("ws", "http")
}
