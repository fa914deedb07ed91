package remote

import app.query.PostDaoImpl
import keys.PubkeyProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The active account's pubkey (null when there is none), read again when the accounts change. */
class RemoteSubmitter(postDao: PostDaoImpl) : PubkeyProvider {
    @JvmField val pubkeys: Flow<String?> = postDao.observeAccounts().map { postDao.getActivePubkey() }
}
