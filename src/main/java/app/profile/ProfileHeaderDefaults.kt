@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui4.renderProfileHeader

/** The profile header's follow action when the caller gives none: it does nothing. */
object DefaultFollowAction : () -> Any? {
    val INSTANCE: DefaultFollowAction get() = this
    override fun invoke(): Any = Unit
}

/** The profile header's message action when the caller gives none: it does nothing. */
object DefaultMessageAction : () -> Any? {
    val INSTANCE: DefaultMessageAction get() = this
    override fun invoke(): Any = Unit
}

/** Recomposes renderProfileHeader with the same arguments. */
class ProfileHeaderRestart(
    private val name: String,
    private val pubkey: String,
    private val followersCount: Long,
    private val onCopyPubkey: ((Any?) -> Any?)?,
    private val isOwnProfile: Boolean,
    private val onFollow: (() -> Any?)?,
    private val onMessage: (() -> Any?)?,
    private val onFilter: (() -> Any?)?,
    private val onSlideshow: (() -> Any?)?,
    private val onTheaterMode: (() -> Any?)?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = renderProfileHeader(
        name, pubkey, followersCount, onCopyPubkey, isOwnProfile, onFollow, onMessage, onFilter, onSlideshow,
        onTheaterMode, composer, updateChangedFlags(changed or 1), defaults
    )
}
