package selection

/** A relay of the composer's relay selection: its url and whether the post goes to it. */
data class SelectableRelay(@JvmField val relay: String, @JvmField val selected: Boolean)
