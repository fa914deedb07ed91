/*
 * A Compose restart lambda that calls AppTheme.showContent again with the captured theme flag and
 * content; the composer comes in as the first argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/** The app's merged restart lambdas; [kind] picks the body. Kind 4: AppTheme.showContent. */
class ShowContentRecomposer(
    private val darkTheme: Boolean,
    private val content: Function2<Composer, Int, Unit>,
    private val changed: Int,
    private val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every kind goes to the else branch, so the value of kind does not change what runs.
        when (kind) {
            else -> AppTheme.showContent(darkTheme, content, p1 as Composer, updateChangedFlags(changed or 1))
        }
        // The second argument is never read.
        return Unit
    }
}
