package app.entity

/** A row of the nip65 table: one relay of a pubkey's relay list. */
data class Nip65Entity(
    val pubkey: String,
    val url: String,
    val isRead: Boolean,
    val isWrite: Boolean,
    val createdAt: Long,
)
