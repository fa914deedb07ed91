package app.data

/** A relay of a nip65 list: its url and whether it is read from and written to. */
data class Relay(val url: String, val read: Boolean, val write: Boolean)
