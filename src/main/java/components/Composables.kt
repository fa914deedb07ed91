package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.model.PostMode
import app.ui4.renderPost
import callbacks.PostCallbacks
import support.composed
import app.ui4.EntryCard
import model.Entry
import model.PostItem

/** The item composables of the lists. */
object Composables {
    @Composable @JvmStatic fun ContentItemView(entry: Entry, isSelected: Boolean, onSelect: (Any?) -> Any?) = EntryCard(entry, isSelected) { onSelect(it) }
    /** An account entry's content: mark, name, pubkey. */
    @Composable @JvmStatic fun ContentItemTile(entry: Entry, isSelected: Boolean, onSelect: (Any?) -> Any?) = EntryContent(entry, isSelected) { onSelect(it) }
    /** A post list item: the post's card (compiled form; the defaults bits leave out modifier, expanded and mode). */
    @JvmStatic fun PostItemView(post: PostItem, showBorder: Boolean, postCallbacks: PostCallbacks, onPrepareReply: (Any?) -> Any?, modifier: Modifier?, expanded: Boolean, mode: PostMode?, composer: Composer, changed: Int, defaults: Int) =
        renderPost(post.toCard(), showBorder, postCallbacks, onPrepareReply, modifier ?: Modifier, expanded, mode ?: PostMode.SINGLE, composer, changed, defaults)

    /** [content] in a box that runs [onClick] when tapped (compiled form). */
    @JvmStatic fun ClickableContainer(content: ComposableLambda, onClick: () -> Any?, modifier: Modifier, indication: Any?, composer: Composer, changed: Int, defaults: Int) =
        composed(composer) { Box(modifier.clickable { onClick() }) { content(currentComposer, 0) } }
}
