package actions

/** A list item's click: hands the item to [onItem]. */
class ItemClickAction(private val onItem: j9.k_2, private val item: Any?, private val kind: Int) : j9.a_2 {
    override fun c(): Any? = onItem.q(item)
}
