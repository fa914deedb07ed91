/*
 * Holds a post card's arguments so the Compose runtime can call the card again as a restart lambda
 * of type (Composer, Int) -> Unit; invoke hands the stored values back to renderPost.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import callbacks.PostCallbacks
import app.model.PostMode
import app.model.PostReplyTarget
import app.ui4.renderPost

/** Recomposes renderPost with the same arguments. */
class PostCardRestart(
    private val post: PostReplyTarget,
    private val isSelected: Boolean,
    private val postCardLambdas: PostCallbacks,
    private val onPrepareReply: (Any?) -> Any?,
    private val modifier: androidx.compose.ui.Modifier,
    private val isExpanded: Boolean,
    private val mode: PostMode,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Or-ing 1 into changed sets the lowest flag bit, the force bit, before the runtime's
     * updateChangedFlags rewrites the flags; the force argument itself is never read.
     */
    override fun invoke(composer: Composer, force: Int) = renderPost(
        post, isSelected, postCardLambdas, onPrepareReply, modifier, isExpanded, mode, composer,
        updateChangedFlags(changed or 1), defaults
    )
}
