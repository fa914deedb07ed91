package util

/** Url checks of the relay editor. */
object UrlUtils {
    @JvmField val urlRegex = Regex("https?://[^\\s/$.?#][^\\s]*", RegexOption.IGNORE_CASE)

    /** A websocket url with a host (a dotted name or localhost), an optional port and path. */
    @JvmField val relayUrlRegex = Regex("wss://([a-z0-9-]+\\.)+[a-z0-9-]{2,}(:\\d{1,5})?(/\\S*)?|wss://localhost(:\\d{1,5})?(/\\S*)?", RegexOption.IGNORE_CASE)

    /** The typed url without surrounding blanks or a trailing slash. */
    @JvmStatic fun normalize(url: String): String = url.trim().removeSuffix("/")
}
