package i4

import kotlinx.coroutines.flow.SharingStarted

/** kotlinx.coroutines SharingStarted values under a mangled holder name. */
object a_2 {
    @JvmField val I: SharingStarted = SharingStarted.Eagerly
}
