package remote

import app.profile.ProfileRecord
import app.query.PostDaoImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import profiles.PersonalProfileProvider

/** The active account's profile (null when unknown), read again when the accounts change. */
class RemoteProfileSource(postDao: PostDaoImpl) : PersonalProfileProvider {
    @JvmField val profiles: Flow<ProfileRecord?> = postDao.observeAccounts().map { postDao.getActivePubkey()?.let { postDao.getProfile(it) } }
}
