package dc

import kotlinx.coroutines.channels.SendChannel

/** kotlinx.coroutines channels under their mangled names. */
typealias k_2 = SendChannel<Unit>

fun SendChannel<Unit>.q(element: Unit) = trySend(element)
