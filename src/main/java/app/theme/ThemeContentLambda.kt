package app.theme

import kotlin.jvm.internal.Lambda

import androidx.compose.runtime.Composer

/** The app's merged composable content lambdas; [kind] picks the body. Kind 5: the theme's content. */
class ThemeContentLambda(private val content: Function2<Composer, Int, Unit>, private val kind: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when (kind) {
            else -> if ((p2 as Int) and 3 == 2 && composer.skipping) composer.skipToGroupEnd() else content(composer, 0)
        }
        return Unit
    }
}
