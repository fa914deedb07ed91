package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.avatar.AvatarBadge
import app.model.PostReplyTarget
import shared.Pictures
import support.composed

/**
 * The author's avatar: the picture at its url (the letter placeholder while it loads and when it fails), else a circle with
 * the first letter of the pubkey, described by the picture url, and the badge's label when there is one. A tap opens the profile.
 */
fun renderAvatar(
    avatarUrl: String?,
    pubkey: String,
    isSelected: Boolean,
    badge: AvatarBadge?,
    onOpenProfile: (String) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = composed(composer) {
    val color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondaryContainer
    Box(
        modifier.clip(CircleShape).background(color).clickable { onOpenProfile(pubkey) }
            .semantics { contentDescription = avatarUrl ?: pubkey },
        contentAlignment = Alignment.Center,
    ) {
        if (avatarUrl.isNullOrEmpty()) Text(pubkey.take(1).uppercase()) else Pictures.renderSecondaryImage(avatarUrl, pubkey, Modifier.fillMaxSize())
        if (badge != null) {
            Text(badge.label, Modifier.align(Alignment.BottomEnd), style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** The "·" between the name and the follower count. */
fun renderDotSeparator(composer: Composer, changed: Int) = composed(composer) { Text("·") }

/** The number of followers. */
fun followerCountDisplay(count: Long, composer: Composer, changed: Int) = composed(composer) { Text(count.toString()) }

/**
 * A post's action bar: reply (with the reply count), quote (the quote composer: [onRepost]), react and more;
 * [onPrepareReply] answers the post as reply does and has no button of its own.
 */
fun renderPostActions(
    replyToCount: Int,
    post: PostReplyTarget,
    onReply: () -> Any?,
    onRepost: () -> Any?,
    onPrepareReply: (Any?) -> Any?,
    onMore: (String) -> Unit,
    onReact: (String) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = composed(composer) {
    // A quarter of the row each, without padding, so that the four fit beside the avatar on a 360dp screen.
    val padding = PaddingValues()
    Row(modifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { onReply() }, Modifier.weight(1f), contentPadding = padding) { Text("Reply $replyToCount") }
        TextButton(onClick = { onRepost() }, Modifier.weight(1f), contentPadding = padding) { Text("Quote") }
        TextButton(onClick = { onReact(post.id) }, Modifier.weight(1f), contentPadding = padding) { Text("Like") }
        TextButton(onClick = { onMore(post.id) }, Modifier.weight(1f), contentPadding = padding) { Text("More") }
    }
}
