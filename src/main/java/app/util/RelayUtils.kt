package app.util

/** Relays in [preferred] first, then the others; each group in url order, without duplicates. */
fun sortRelays(relays: List<String>, preferred: List<String>): List<String> =
    relays.distinct().sortedWith(compareBy<String> { it !in preferred }.thenBy { it })
