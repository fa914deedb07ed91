package app.provider

/** A feed of posts ready to show, as the feed provider builds it. */
interface Feed
