@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui4.renderProfileHeader

/** The profile header's follow action when the caller gives none: it does nothing. */
object DefaultFollowAction : j9.a_2 {
    val INSTANCE: DefaultFollowAction get() = this
    override fun c(): Any = Unit
}

/** The profile header's message action when the caller gives none: it does nothing. */
object DefaultMessageAction : j9.a_2 {
    val INSTANCE: DefaultMessageAction get() = this
    override fun c(): Any = Unit
}

/** Recomposes renderProfileHeader with the same arguments. */
class ProfileHeaderRestart(
    private val name: String,
    private val pubkey: String,
    private val followersCount: Long,
    private val onCopyPubkey: j9.k_2?,
    private val isOwnProfile: Boolean,
    private val onFollow: j9.a_2?,
    private val onMessage: j9.a_2?,
    private val onFilter: j9.a_2?,
    private val onSlideshow: j9.a_2?,
    private val onTheaterMode: j9.a_2?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = renderProfileHeader(
        name, pubkey, followersCount, onCopyPubkey, isOwnProfile, onFollow, onMessage, onFilter, onSlideshow,
        onTheaterMode, composer, updateChangedFlags(changed or 1), defaults
    )
}
