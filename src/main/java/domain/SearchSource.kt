package domain

import app.profile.ProfileRecord

/** Profiles whose name holds a query: the composer's mention suggestions. */
interface SearchSource {
    suspend fun getSuggestions(query: String, limit: Int): List<ProfileRecord>
}
