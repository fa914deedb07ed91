/*
 * Lets compiled-form Java callers emit LazyColumn and LaunchedEffect. Each runs its composable
 * call through composed on the composer it is given. Each casts the untyped content or block to
 * its Kotlin function type. lazyColumn replaces null arguments with LazyColumn's usual defaults.
 */
package support

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/** LazyColumn in compiled form. */
object LazyLists {
    /** The set bits 1 to 7 of [defaults] leave state to userScrollEnabled at their defaults. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun lazyColumn(
        modifier: Modifier, state: LazyListState?, contentPadding: PaddingValues?,
        reverseLayout: Boolean, verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composed(composer) {
        // Null arguments fall back to a remembered list state, no padding, and Top arrangement, or
        // Bottom when reversed. They also fall back to Start alignment and the default fling.
        // userScrollEnabled holds when passed true or when bit 7 (128) of defaults is set. changed
        // is not read.
        LazyColumn(
            modifier, state ?: rememberLazyListState(), contentPadding ?: PaddingValues(),
            reverseLayout, verticalArrangement ?: if (reverseLayout) Arrangement.Bottom else Arrangement.Top,
            horizontalAlignment ?: Alignment.Start, flingBehavior ?: ScrollableDefaults.flingBehavior(),
            userScrollEnabled || defaults and 128 != 0, content as LazyListScope.() -> Unit,
        )
    }
}

/** LaunchedEffect in compiled form. */
object Effects {
    /** LaunchedEffect keyed on [key], running [block] (a suspend lambda of the compiled code). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun launchedEffect(key: Any?, block: Any, composer: Composer) =
        composed(composer) { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
}
