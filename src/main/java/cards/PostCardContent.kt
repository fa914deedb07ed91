package cards

import androidx.compose.runtime.Composer
import callbacks.PostCallbacks
import components.Composables
import model.PostItem

/** The content of a clickable post card (a composable lambda block): the post's card. */
class PostCardContent(
    private val post: PostItem,
    private val showBorder: Boolean,
    private val postCallbacks: PostCallbacks,
    private val onPrepareReply: (Any?) -> Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 11 == 2 && composer.skipping) composer.skipToGroupEnd()
        else Composables.PostItemView(post, showBorder, postCallbacks, onPrepareReply, null, false, null, composer, 0, 0x70)
    }
}
