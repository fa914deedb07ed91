package app.profile

import metadata.ProfileMetadata
import kotlinx.coroutines.CoroutineScope

/** Publishes and stores the edited profile metadata [meta] of the active account (the profile edit screen's view model is the profile's). */
fun FetchMetadata(holder: ProfileViewModel, meta: ProfileMetadata): suspend CoroutineScope.() -> Unit = { holder.dependencies.publishMetadata(meta) }
