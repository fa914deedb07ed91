package options

import selection.PeopleSelection

/** The people of the user's follow list. */
object Friends : PeopleSelection

/** The user's follows and the people they follow. */
object FriendCircle : PeopleSelection

/** Everyone. */
object Global : PeopleSelection

/** Which relays the feed reads. */
sealed interface RelayInfo

/** Each author's own write relays. */
object Autopilot : RelayInfo

/** The read relays of the user's relay list. */
object MyReadRelays : RelayInfo
