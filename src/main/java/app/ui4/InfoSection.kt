package app.ui4

/** A titled section of an info screen: its rows as label and value. */
class InfoSection(val title: String, val items: List<Pair<String, String>>)
