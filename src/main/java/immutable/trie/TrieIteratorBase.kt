@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package immutable.trie

import kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator

/** kotlinx.collections.immutable's list-iterator base: the cursor index, size, hasNext/hasPrevious. */
internal typealias TrieIteratorBase = AbstractListIterator<Any?>
