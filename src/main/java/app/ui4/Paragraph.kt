package app.ui4

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import support.composed

/** A hashtag at the start of a word: # and letters, digits or underscores. */
private val HASHTAG = Regex("#[\\p{L}\\p{N}_]+")

/**
 * One paragraph of a post. Words that are links (http, https), hashtags or mentions (nostr:) are
 * underlined; a tap on one hands it (a hashtag without what follows it) to onLinkClick or onMentionClick.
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
            val hashtag = HASHTAG.matchAt(word, 0)?.value
            val onClick = when {
                word.startsWith("http://") || word.startsWith("https://") -> onLinkClick
                word.startsWith("nostr:") -> { it: String -> onMentionClick(it.removePrefix("nostr:")) }
                hashtag != null -> { _: String -> onLinkClick(hashtag) }
                else -> null
            }
            if (onClick == null) {
                append(word)
            } else {
                withLink(LinkAnnotation.Clickable(word, TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline))) { onClick(word) }) { append(word) }
            }
        }
    }
    // Only the links take a tap; a tap elsewhere on the text goes to the card.
    Text(text, modifier, style = MaterialTheme.typography.bodyMedium.copy(color = LocalContentColor.current))
}
