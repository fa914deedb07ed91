package app.actions

import callbacks.PostCallbacks
import app.model.PostReplyTarget

/** A post card's click: kind 1 opens the thread, 2 replies, 3 reposts. */
class PostLambdaAction(private val lambdas: PostCallbacks, private val post: PostReplyTarget, private val kind: Int) : () -> Any? {
    override fun invoke(): Any = when (kind) {
        1 -> lambdas.actions.onOpenThread(post.id)
        2 -> lambdas.onReply(post)
        else -> lambdas.onRepost(post.id)
    }
}
