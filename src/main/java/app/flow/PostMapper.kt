package app.flow

import app.content.ContentOptions
import app.entity.PostEntityExtended
import androidx.compose.ui.text.AnnotatedString

/** Turns post rows into list items: parses their text and renders it. */
class PostMapper(val contentParser: PostTextParser = PostTextParser) {
    fun renderContent(parsed: String, options: ContentOptions): AnnotatedString = AnnotatedString(parsed)
}

/** The text of a post with the given names; its plain form. */
object PostTextParser {
    fun parse(content: String, names: Map<*, *>): String = content

    fun plainText(parsed: String): String = parsed
}

val PostEntityExtended.post get() = postEntity
