package i4

import kotlinx.coroutines.flow.SharingStarted

/** kotlinx.coroutines.flow.SharingStarted under its mangled holder name. */
object a_2 {
    @JvmStatic fun n(stopTimeoutMillis: Long, mask: Int): SharingStarted = SharingStarted.WhileSubscribed(stopTimeoutMillis)
    @JvmField val I: SharingStarted = SharingStarted.Eagerly
}
