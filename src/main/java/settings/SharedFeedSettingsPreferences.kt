/*
 * Writes the feed state's four choices in one edit that is applied asynchronously. The people
 * value prefers global, then friend_circle, else friends. The relays value is my_read_relays when
 * read relays are chosen, else autopilot.
 */
package settings

import android.content.SharedPreferences
import app.feed.FeedViewModelState

/** The feed's choices in shared preferences, under the feed_settings_* keys. */
class SharedFeedSettingsPreferences(@JvmField val preferences: SharedPreferences) : FeedSettingsPreferences {
    fun save(state: FeedViewModelState) {
        preferences.edit()
            .putBoolean("feed_settings_is_posts", state.isPosts)
            .putBoolean("feed_settings_is_replies", state.isReplies)
            .putString("feed_settings_people", if (state.isGlobal) "global" else if (state.isFriendCircle) "friend_circle" else "friends")
            .putString("feed_settings_relays", if (state.isReadRelays) "my_read_relays" else "autopilot")
            .apply()
    }
}
