package app.ui4

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import support.composed

/**
 * One paragraph of a post. Words that are links (http, https) or mentions (nostr:) are
 * underlined; a tap on one hands it to onLinkClick or onMentionClick.
 */
fun renderParagraph(
    paragraph: String,
    onLinkClick: (String) -> Unit,
    onMentionClick: (String) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = composed(composer) {
    val text = buildAnnotatedString {
        paragraph.split(' ').forEachIndexed { i, word ->
            if (i > 0) append(' ')
            val tag = when {
                word.startsWith("http://") || word.startsWith("https://") -> "URL"
                word.startsWith("nostr:") -> "MENTION"
                else -> null
            }
            if (tag == null) {
                append(word)
            } else {
                pushStringAnnotation(tag, word)
                withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) { append(word) }
                pop()
            }
        }
    }
    ClickableText(text, modifier, MaterialTheme.typography.bodyMedium.copy(color = LocalContentColor.current)) { offset ->
        text.getStringAnnotations(offset, offset).firstOrNull()?.let {
            if (it.tag == "URL") onLinkClick(it.item) else onMentionClick(it.item.removePrefix("nostr:"))
        }
    }
}
