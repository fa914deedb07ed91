package app.ui4

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import app.theme.IconType
import support.composed

/** The action button's content (kind 5): its settings icon. */
class ActionButtonContent(private val onClick: () -> Unit, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composed(composer) { Icon(IconType.Settings, null) }
}
