/*
 * Walks a TrieIterator forward and back over 1100 elements of a full three-level trie whose leaves
 * hold each element's own index.
 */
package immutable.trie

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class TrieIteratorTest {
    @Test
    fun walks1100ElementsBothWays() {
        val size = 1100
        // Three levels: root -> 32 inner nodes -> 32 leaves of 32 elements.
        val root = Array<Any?>(32) { i -> Array<Any?>(32) { j -> Array<Any?>(32) { k -> (i shl 10) + (j shl 5) + k } } }
        val iterator = TrieIterator<Int>(root, 0, size, 3)
        for (i in 0 until size) assertEquals(i, iterator.next())
        assertFalse(iterator.hasNext())
        for (i in size - 1 downTo 0) assertEquals(i, iterator.previous())
        assertFalse(iterator.hasPrevious())
        // Starting at index size, previous() first yields the last element.
        assertEquals(1099, TrieIterator<Int>(root, size, size, 3).previous())
    }
}
