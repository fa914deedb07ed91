package actions

/** A list item's click: hands the item to [onItem]. */
class ItemClickAction(private val onItem: (Any?) -> Any?, private val item: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = onItem(item)
}
