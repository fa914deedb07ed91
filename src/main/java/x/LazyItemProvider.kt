@file:OptIn(ExperimentalFoundationApi::class)

package x

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

/** The lazy layout's item provider under its mangled names; its key index lookup is reached as [d]. */
typealias m_2 = LazyLayoutItemProvider
typealias o_2 = LazyLayoutItemProvider

fun LazyLayoutItemProvider.c(): Int = itemCount
fun LazyLayoutItemProvider.d(index: Int): Any = getKey(index)
val LazyLayoutItemProvider.d: LazyLayoutItemProvider get() = this
fun LazyLayoutItemProvider.c(key: Any): Int = getIndex(key)
