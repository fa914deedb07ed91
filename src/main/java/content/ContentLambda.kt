package content

import androidx.compose.runtime.Composer

/** The app's merged composable content lambdas; [kind] picks the body. Kind 5: the theme's content. */
class ContentLambda(private val content: Function2<Composer, Int, Unit>, private val kind: Int) : k9.l_2(2), j9.n_2 {
    override fun m(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when (kind) {
            else -> if ((p2 as Int) and 3 == 2 && composer.skipping) composer.skipToGroupEnd() else content.invoke(composer, 0)
        }
        return Unit
    }
}
