package app.settings

/** Which posts a feed shows. */
interface FeedSettings

/** The settings of a feed built from search hits. */
object DefaultFeedSettings : FeedSettings
