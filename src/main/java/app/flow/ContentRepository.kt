package app.flow

/** The content source of the content parser under the name its constructor uses. */
typealias ContentRepository = repos.ContentSource
