@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")

package f8

/** Mangled static holder: each member calls one library function. */
object r_2 {
    /** LazyColumn in compiled form; the set bits 1 to 7 of [defaults] leave state to userScrollEnabled at their defaults. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun F(
        modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.lazy.LazyListState?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        reverseLayout: Boolean, verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?, horizontalAlignment: androidx.compose.ui.Alignment.Horizontal?,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?, userScrollEnabled: Boolean, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = support.composed(composer) {
        androidx.compose.foundation.lazy.LazyColumn(
            modifier, state ?: androidx.compose.foundation.lazy.rememberLazyListState(), contentPadding ?: androidx.compose.foundation.layout.PaddingValues(),
            reverseLayout, verticalArrangement ?: if (reverseLayout) androidx.compose.foundation.layout.Arrangement.Bottom else androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment ?: androidx.compose.ui.Alignment.Start, flingBehavior ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(),
            userScrollEnabled || defaults and 128 != 0, content as androidx.compose.foundation.lazy.LazyListScope.() -> Unit,
        )
    }
}

