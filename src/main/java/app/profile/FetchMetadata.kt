package app.profile

import metadata.ProfileMetadata
import kotlinx.coroutines.CoroutineScope

/** The profile edit screen's view model is the profile's. */
typealias ProfileHolder = ProfileViewModel

/** Publishes and stores the edited profile metadata [meta] of the active account. */
fun FetchMetadata(holder: ProfileHolder, meta: ProfileMetadata): suspend CoroutineScope.() -> Unit = { holder.dependencies.publishMetadata(meta) }
