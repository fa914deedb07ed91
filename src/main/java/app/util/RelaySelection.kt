package app.util

import selection.SelectableRelay

/** The composer's relay selection helpers. */
object RelaySelection {
    /** [selection] with every url of [relays] selected; urls it lacks are added at the end. */
    fun merge(selection: List<SelectableRelay>, relays: List<String>): List<SelectableRelay> =
        selection.map { if (it.relay in relays) it.copy(selected = true) else it } +
            relays.filter { url -> selection.none { it.relay == url } }.distinct().map { SelectableRelay(it, true) }

    /** A copy of [relays] with the relay at [index] toggled. */
    @JvmStatic fun toggle(index: Int, relays: List<SelectableRelay>): ArrayList<SelectableRelay> =
        relays.mapIndexedTo(ArrayList()) { i, relay -> if (i == index) relay.copy(selected = !relay.selected) else relay }
}
