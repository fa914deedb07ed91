package rows

import androidx.compose.runtime.Composer
import app.entity.AccountEntityExtended
import support.composed
import components.Composables

/** The content of a clickable account row (a composable lambda block): the account entry's content. */
class ItemRowContent(private val kind: Int, private val entry: AccountEntityExtended, private val isSelected: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 11 == 2 && composer.skipping) composer.skipToGroupEnd()
        else composed(composer) { Composables.ContentItemTile(entry, isSelected, {}) }
    }
}
