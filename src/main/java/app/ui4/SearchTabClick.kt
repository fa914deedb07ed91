package app.ui4

/** A search tab's click: kind 1 picks people, kind 2 notes. */
class SearchTabClick(@JvmField val kind: Int, private val onTabSelected: (SearchType) -> Unit) : () -> Unit {
    override fun invoke() = onTabSelected(if (kind == 1) SearchType.PEOPLE else SearchType.NOTES)
}
