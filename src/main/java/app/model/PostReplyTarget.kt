package app.model

/**
 * A post as its card shows it: the author (name, avatar, badge), the text in paragraphs, the
 * media links and the number of replies.
 */
data class PostReplyTarget(
    val id: String,
    val pubkey: String,
    val name: String,
    val avatarUrl: String?,
    val avatarBadge: String?,
    val avatarBadgeShown: Boolean,
    val avatarBadgeLevel: Int,
    val paragraphs: List<String>,
    val attachments: List<String>,
    val replyToCount: Int,
)
