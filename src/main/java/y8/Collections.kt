@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y8

/** kotlin.collections functions under mangled holder names. */
object q {
    @JvmStatic fun A2(array: ByteArray, fromIndex: Int, toIndex: Int): ByteArray = array.copyOfRange(fromIndex, toIndex)
    @JvmStatic fun W2(array: ByteArray): List<Byte> = array.toList()
}

object r_2 {
    @JvmStatic fun A3(iterable: Iterable<*>): Int = iterable.collectionSizeOrDefault(10)
}

object u_2 {
    @JvmStatic fun t4(bytes: Collection<Byte>): ByteArray = bytes.toByteArray()
    @JvmStatic fun A4(iterable: Iterable<*>): Set<*> = iterable.toSet()
    @JvmStatic fun <T> w4(iterable: Iterable<T>): List<T> = iterable.toList()
}

typealias a_2 = kotlin.collections.AbstractCollection<*>
typealias f_2 = kotlin.collections.AbstractMap<*, *>
typealias m_2<E> = kotlin.collections.ArrayDeque<E>

fun <E> ArrayDeque<E>.k(element: E) = addLast(element)
