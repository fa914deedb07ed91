package app.content

/** How post text is rendered: display names of mentioned profiles and of mentioned posts' authors, by id. */
class ContentOptions(val profileNames: Map<*, *>, val postNames: Map<*, *>)

/** Rendered post text and what it mentions. */
class ContentState(val text: Any?, val mentionedProfiles: List<*>, val mentionedPosts: List<*>)
