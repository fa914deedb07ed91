@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package y8

/** kotlin.collections functions under mangled holder names. */
object q {
    @JvmStatic fun A2(array: ByteArray, fromIndex: Int, toIndex: Int): ByteArray = array.copyOfRange(fromIndex, toIndex)
    @JvmStatic fun W2(array: ByteArray): List<Byte> = array.toList()
    @JvmStatic fun <T> R2(set: Set<T>, element: T): LinkedHashSet<T> = (set + element) as LinkedHashSet<T>
}

object r_2 {
    @JvmStatic fun A3(iterable: Iterable<*>): Int = iterable.collectionSizeOrDefault(10)
}

object u_2 {
    @JvmStatic fun t4(bytes: Collection<Byte>): ByteArray = bytes.toByteArray()
    @JvmStatic fun <T> w4(iterable: Iterable<T>): List<T> = iterable.toList()
    @JvmStatic fun <T> j4(collection: Collection<T>, element: T): ArrayList<T> = (collection + element) as ArrayList<T>
    @JvmStatic fun <T> c4(list: List<T>): T? = list.lastOrNull()
    @JvmStatic fun <T> U3(list: List<T>): T? = list.firstOrNull()
    /** plus with the receiver last: ListCombiner nests the later pages outside, so the pages join first to last. */
    @JvmStatic fun <T> i4(first: Collection<T>, second: Iterable<T>): List<T> = first + second
    @JvmStatic fun <T> A4(iterable: Iterable<T>): Set<T> = iterable.toSet()
    @JvmStatic fun <T> s4(iterable: Iterable<T>, count: Int): List<T> = iterable.take(count)
}

object w_2 {
    @JvmField val p: List<Nothing> = emptyList()
}

object x_2 {
    @JvmField val p: Map<Nothing, Nothing> = emptyMap()
}


fun <T> List<T>.c4(): T? = lastOrNull()

fun <T> MutableList<T>.J3(): T = removeAt(0)

typealias a_2 = kotlin.collections.AbstractCollection<*>
typealias f_2 = kotlin.collections.AbstractMap<*, *>
typealias m_2 = kotlin.collections.ArrayDeque<androidx.navigation.NavBackStackEntryState>

fun <E> ArrayDeque<E>.k(element: E) = addLast(element)
