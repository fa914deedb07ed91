package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.currentComposer
import app.entity.PostEntityExtended
import app.main.replyTarget
import app.model.PostMode
import callbacks.PostCallbacks
import app.profile.ProfileState
import com.lanberel.nozzle.R
import model.ThreadUI

/** One post, drawn by the post card (renderPost): a tap opens its thread (unless [expanded]), the author the profile. */
@Composable
fun PostRow(post: PostEntityExtended, postCardLambdas: PostCallbacks, mode: PostMode = PostMode.SINGLE, expanded: Boolean = false, onPrepareReply: (Any?) -> Any? = postCardLambdas.postAction) =
    renderPost(post.replyTarget(), false, postCardLambdas, onPrepareReply, Modifier, expanded, mode, currentComposer, 0, 0)

/** A thread: the parent posts, the focused post and its replies; the focused post can be replied to. */
@Composable
fun ThreadView(
    thread: ThreadUI,
    showProfilePicture: Boolean,
    autoplayMedia: Boolean,
    postCardLambdas: PostCallbacks,
    onPrepareReply: (Any) -> Unit,
    onRefreshThreadView: () -> Unit,
    onFindPrevious: () -> Unit,
) {
    LazyColumn {
        if (thread.posts.isNotEmpty()) item { TextButton(onClick = onFindPrevious) { Text(stringResource(R.string.thread)) } }
        items(thread.posts) { PostRow(it, postCardLambdas, PostMode.PARENT) }
        thread.current?.let { current -> item { PostRow(current, postCardLambdas, expanded = true, onPrepareReply = { onPrepareReply(it!!) }) } }
        items(thread.replies) { PostRow(it, postCardLambdas) }
    }
}

/** The profile's header (renderProfileHeader: name and followers; then about) above its posts. */
@Composable
fun ProfileFeed(
    lazyListState: LazyListState,
    profile: ProfileState,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    loggedIn: Boolean,
    postCardLambdas: PostCallbacks,
    onNavigate: (String) -> Unit,
) {
    LazyColumn(state = lazyListState) {
        item {
            Column(Modifier.padding(8.dp)) {
                // Its follow, message, filter, slideshow and theater actions take their defaults; follow and unfollow stand above (ProfileRoute).
                renderProfileHeader(profile.name.ifEmpty { profile.pubkey }, profile.pubkey, profile.followerCount.toLong(), null, false, null, null, null, null, null, currentComposer, 0, 0x3e0)
                Text(profile.about)
            }
        }
        items(profile.feed) { PostRow(it, postCardLambdas) }
    }
}
