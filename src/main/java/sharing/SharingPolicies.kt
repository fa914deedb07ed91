package sharing

import kotlinx.coroutines.flow.SharingStarted

/** kotlinx.coroutines SharingStarted under an invented holder name. */
object SharingPolicies {
    @JvmField val DEFAULT: SharingStarted = SharingStarted.Eagerly
}
