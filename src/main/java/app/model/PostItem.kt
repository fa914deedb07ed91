package app.model

import app.entity.PostEntityExtended

/** The list code's post item (model.PostItem) under the feed's name. */
typealias PostItem = model.PostItem

fun buildPostItem(
    post: PostEntityExtended, mentions: List<Any?>, showAuthor: Boolean, isThreadChild: Boolean, replyTarget: Any?,
    parsed: Any?, plainText: String, content: Any?,
) = PostItem(post, mentions, showAuthor, isThreadChild, replyTarget, parsed, plainText, content)
