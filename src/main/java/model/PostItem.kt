package model

import app.entity.PostEntity
import app.entity.PostEntityExtended
import app.model.Entry
import app.model.PostReplyTarget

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

    /** The post's row and author, as the list code reads them. */
    @JvmField val entity: PostEntity = post.postEntity
    @JvmField val pubkey: String = post.postEntity.pubkey

    /** The post as its card shows it. */
    fun toCard() = PostReplyTarget(entity.id, pubkey, post.name ?: pubkey, post.picture, null, false, 0, listOf(plainText), emptyList(), post.numOfReplies)
}
