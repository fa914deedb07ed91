/*
 * Builds the hashtag screen's post list and its new-post button. The list stacks an optional
 * progress bar, a refresh button labelled with the hashtag, and a lazy column whose last row asks
 * for the next page.
 */
package app.postcard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import app.entity.PostEntityExtended
import callbacks.PostCallbacks
import app.hashtag.HashtagUiState
import app.ui.Screens
import app.ui4.PostRow

/** The hashtag's post list from [index]: refresh on top, the post cards (their quote prepares a reply), more loaded at its end. */
@Composable
fun PostCardList(
    index: Int,
    uiState: HashtagUiState,
    posts: List<*>,
    onRefresh: () -> Unit,
    isRefreshing: Boolean,
    postCardLambdas: PostCallbacks,
    onPrepareReply: (Any?) -> Unit,
    onLoadMore: () -> Unit,
) {
    // Only the first composition uses index; later calls with another index leave the remembered
    // scroll position where it is.
    val listState = rememberLazyListState(index)
    Column {
        if (isRefreshing) LinearProgressIndicator()
        IconButton(onClick = onRefresh) { Icon(Icons.Filled.Refresh, "#" + uiState.hashtag) }
        LazyColumn(state = listState) {
            // Items that are not PostEntityExtended still occupy a slot but draw nothing.
            itemsIndexed(posts) { i, post ->
                if (post is PostEntityExtended) PostRow(post, postCardLambdas, onPrepareReply = onPrepareReply)
                // Runs when the last row enters composition and again when the size changes while
                // it stays; with 20 posts it fires once row 19 comes into view, and an empty list
                // has no rows, so it never loads more.
                if (i == posts.lastIndex) LaunchedEffect(posts.size) { onLoadMore() }
            }
        }
    }
}

/** The post list's floating button: a new post. */
@Composable
fun PostCardFab(postCardLambdas: PostCallbacks) = Screens.ActionButton(postCardLambdas.onNewPost)
