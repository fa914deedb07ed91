package app.search

import app.provider.Feed

/** Searches the local database. */
interface SearchRepository {
    suspend fun search(query: String): Feed
}
