/*
 * Draws the text and icon pieces of post cards and the profile header: the author name, a media
 * link, a display name and a row of optional action icons. Each public function runs its body
 * through composed with the caller's Composer, and every tap goes straight to a callback passed
 * in.
 */
package app.posts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import callbacks.PostCallbacks
import app.model.PostReplyTarget
import support.composed

/** The author's name over the post; collapsed it keeps to one line. A tap opens the profile. */
fun renderPostText(post: PostReplyTarget, expanded: Boolean, lambdas: PostCallbacks, composer: Composer, changed: Int) = composed(composer) {
    // One line ending in an ellipsis when collapsed, unbounded when expanded; the tap passes the
    // post's pubkey, not its name.
    Text(
        post.name,
        Modifier.clickable { lambdas.actions.onOpenProfile(post.pubkey) },
        fontWeight = FontWeight.Bold,
        maxLines = if (expanded) Int.MAX_VALUE else 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/** A media link of a post; a tap opens the media. */
fun renderAttachment(
    attachment: String,
    isSelected: Boolean,
    modifier: Modifier?,
    description: String?,
    onMediaClick: (String) -> Unit,
    onOpenProfile: (String) -> Unit,
    onOpenThread: (String) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = composed(composer) {
    // A given description replaces the raw link as the text, but the tap still passes the
    // attachment; a null modifier falls back to a plain Modifier.
    Text(
        description ?: attachment,
        (modifier ?: Modifier).clickable { onMediaClick(attachment) },
        textDecoration = TextDecoration.Underline,
    )
}

/** A display name, clickable when there is an action. */
fun renderDisplayName(changed: Int, composer: Composer, name: String, onClick: (() -> Any?)?) = composed(composer) {
    // With no action the name gets no clickable modifier, so it takes no taps.
    Text(name, if (onClick != null) Modifier.clickable { onClick() } else Modifier, fontWeight = FontWeight.Bold)
}

/** The action icons of one's own profile header; an absent action has no icon. */
fun renderProfileActions(
    onFollow: (() -> Any?)?,
    onMessage: (() -> Any?)?,
    modifier: Modifier,
    onFilter: (() -> Any?)?,
    onSlideshow: (() -> Any?)?,
    onTheaterMode: (() -> Any?)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = composed(composer) {
    // Icons keep this order and each missing action drops its own, so with only onMessage and
    // onFilter given the row shows Message then Filter.
    Row {
        action(Icons.Filled.Person, "Follow", modifier, onFollow)
        action(Icons.Filled.Email, "Message", modifier, onMessage)
        action(Icons.Filled.Menu, "Filter", modifier, onFilter)
        action(Icons.Filled.PlayArrow, "Slideshow", modifier, onSlideshow)
        action(Icons.Filled.Favorite, "Theater", modifier, onTheaterMode)
    }
}

@Composable
private fun action(icon: ImageVector, description: String, modifier: Modifier, onClick: (() -> Any?)?) {
    // A null action emits nothing, so no space is kept for it; every button gets the same
    // modifier.
    if (onClick != null) {
        IconButton(onClick = { onClick() }, modifier = modifier) { Icon(icon, description) }
    }
}
