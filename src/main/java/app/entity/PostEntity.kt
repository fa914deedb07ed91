package app.entity

/** A row of the post table. */
data class PostEntity(
    val id: String,
    val pubkey: String,
    val replyToId: String?,
    val replyRelayHint: String?,
    val content: String,
    val createdAt: Long,
)
