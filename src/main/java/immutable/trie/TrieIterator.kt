/*
 * Walks the leaf arrays of a fixed-depth trie in both directions, where each level takes five bits
 * of the element index. path holds one node per level, from the root down to the current leaf.
 * next and previous refill only the levels whose index bits changed. At the end position, path
 * still points at the last leaf, so stepping back needs no refill.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package immutable.trie

import java.util.NoSuchElementException

internal class TrieIterator<T>(root: Array<Any?>, index: Int, size: Int, private var levels: Int) :
    TrieIteratorBase(index, size) {

    private var path = Array<Any?>(levels) { null }
    private var atEnd = index == size

    init {
        // When starting at the end, the path is filled for the last element.
        path[0] = root
        fillPath(index - if (atEnd) 1 else 0, 1)
    }

    /**
     * The low five bits of index select the slot inside the current leaf.
     */
    private fun currentElement(): T {
        val index = index and 0x1F
        return (path[levels - 1] as Array<T>)[index]
    }

    /**
     * Refills path from minLevel downward, with each level taking the next lower group of five
     * bits.
     */
    private fun fillPath(index: Int, minLevel: Int) {
        var shifts = 5 * (levels - minLevel)
        for (level in minLevel until levels) {
            val pathNextIndex = (index shr shifts) and 0x1F
            path[level] = (path[level - 1] as Array<Any?>)[pathNextIndex]
            shifts -= 5
        }
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()

        val result = currentElement()
        index++

        if (index == size) {
            atEnd = true
        } else {
            // check if needs to move to next path
            var diffLevel = 0
            var diffMask = index

            // Counts the trailing all-zero five-bit groups of the new index. Example: index 32 has
            // one such group, so only the leaf level is refilled.
            while (diffMask and 0x1F == 0) {
                diffLevel++
                diffMask = diffMask shr 5
            }

            if (diffLevel > 0) fillPath(index, levels - 1 - diffLevel + 1)
        }

        return result
    }


    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()

        // return the element that we just step into
        index--
        if (atEnd) {
            atEnd = false
        } else {
            var diffLevel = 0
            var diffMask = index

            // This mirrors next. Trailing all-ones groups show how many levels the index crossed
            // back over; for example, index 31 has one such group, so only the leaf level is
            // refilled.
            while (diffMask and 0x1F == 0x1F) {
                diffLevel++
                diffMask = diffMask shr 5
            }

            if (diffLevel > 0) fillPath(index, levels - 1 - diffLevel + 1)
        }

        return currentElement()
    }
}
