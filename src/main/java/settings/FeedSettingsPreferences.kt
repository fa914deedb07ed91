package settings

/** Where the feed's choices (posts, replies, people, relays) are kept. */
interface FeedSettingsPreferences
