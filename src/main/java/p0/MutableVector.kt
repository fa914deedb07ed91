package p0

import androidx.compose.runtime.collection.MutableVector

/** Compose's MutableVector under its mangled name: b = add, j = indexOf. */
typealias g_2 = MutableVector<Any?>

@Suppress("UNCHECKED_CAST")
fun MutableVector<*>.j(element: Any?) = (this as MutableVector<Any?>).indexOf(element)
fun <T> MutableVector<T>.b(element: T) = add(element)
