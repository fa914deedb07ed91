package app.model

import app.entity.PostEntityExtended

/** A post as a feed shows it. */
data class PostItem(
    val post: PostEntityExtended,
    val mentions: List<Any?>,
    val showAuthor: Boolean,
    val isThreadChild: Boolean,
    val replyTarget: Any?,
    val parsed: Any?,
    val plainText: String,
    val content: Any?,
) : Entry {
    override fun id(): String = post.postEntity.id
    override val createdAt: Long get() = post.postEntity.createdAt
}

fun buildPostItem(
    post: PostEntityExtended, mentions: List<Any?>, showAuthor: Boolean, isThreadChild: Boolean, replyTarget: Any?,
    parsed: Any?, plainText: String, content: Any?,
) = PostItem(post, mentions, showAuthor, isThreadChild, replyTarget, parsed, plainText, content)
