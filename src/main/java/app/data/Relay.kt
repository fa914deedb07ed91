package app.data

/** A relay of a nip65 list: its url and whether it is read from and written to. */
data class Relay(@JvmField val url: String, @JvmField val read: Boolean, @JvmField val write: Boolean) {
    companion object {
        /** copy for Java callers: each set mask bit keeps the field (1 url, 2 read, 4 write). */
        @JvmStatic fun copy(relay: Relay, read: Boolean, write: Boolean, mask: Int): Relay =
            relay.copy(read = if (mask and 2 != 0) relay.read else read, write = if (mask and 4 != 0) relay.write else write)
    }
}
