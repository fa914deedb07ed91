package app.ui

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx.coroutines and kotlin.collections functions under an invented holder name. */
object Screens {
    @JvmStatic fun <T> mutableStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)
    @JvmStatic fun lastIndex(list: List<*>): Int = list.lastIndex
}
