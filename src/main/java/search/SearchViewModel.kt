/*
 * Runs the search route's queries. search stores the keywords in uiState and cancels the previous
 * job. When the text is not blank and all three sources are given, it launches one job that fills
 * people, then notes. People are a NIP-05 match, tried when the text has '@' or '.', followed by
 * the relays' name search. Notes are the local database's post items followed by the relays'
 * notes. reset cancels the job and empties all three flows.
 */
package search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.PostReplyTarget
import app.provider.FeedProvider
import app.repository.RelayRepository
import app.search.SearchRepository
import app.search2.RelayFetcher
import com.google.gson.JsonParser
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import relay.Event

/**
 * Posts found by keywords, paged through FeedPageLoader kind 1; and the search route's results: people (by name on the relays,
 * or by NIP-05 name) and notes (from the local database and the relays).
 */
class SearchViewModel(
    val feedProvider: FeedProvider,
    private val fetcher: RelayFetcher? = null,
    private val local: SearchRepository? = null,
    private val relays: RelayRepository? = null,
) : ViewModel() {
    val uiState = MutableStateFlow(SearchUiState(""))
    val people = MutableStateFlow<List<model.Profile>>(emptyList())
    val notes = MutableStateFlow<List<PostReplyTarget>>(emptyList())
    private var job: Job? = null

    fun search(text: String) {
        uiState.value = SearchUiState(text)
        job?.cancel()
        // This returns after uiState is set and the old job is cancelled, so the previous results
        // stay in people and notes. Without a fetcher, local and relays, nothing is ever fetched.
        if (text.isBlank() || fetcher == null || local == null || relays == null) return
        job = viewModelScope.launch {
            // The upper time bound is now plus 60 seconds, in seconds, so events stamped up to a
            // minute after the device clock still match.
            val until = System.currentTimeMillis() / 1000 + 60
            val named = if ('@' in text || '.' in text) fetcher.resolveNip05(text.trim(), flowOf(relays.getRelays()), null) else null
            val found = listOfNotNull(named?.let { model.Profile(it.pubkey, it.profile?.let(::name) ?: it.identifier) }) +
                fetcher.searchProfiles(text, LIMIT, 0, until).map { model.Profile(it.pubkey, name(it)) }
            // The NIP-05 match is first in the list, so distinctBy keeps it over the same pubkey's
            // name-search entry.
            people.value = found.distinctBy { it.pubkey }
            val stored = local.search(text).results.first().filterIsInstance<model.PostItem>().map { it.toCard() }
            val fetched = fetcher.searchNotes(text, LIMIT, 0, until).map { PostReplyTarget(it.id, it.pubkey, "", null, null, false, 0, listOf(it.content), emptyList(), 0) }
            // Stored notes come first, so distinctBy keeps the database copy over a relay copy
            // with the same id.
            notes.value = (stored + fetched).distinctBy { it.id }
        }
    }

    fun reset() {
        job?.cancel()
        uiState.value = SearchUiState("")
        people.value = emptyList()
        notes.value = emptyList()
    }

    /**
     * Gives the profile content's name field, or an empty string when the content is not a JSON
     * object or has no name.
     */
    private fun name(profile: Event): String = try {
        JsonParser.parseString(profile.content).asJsonObject["name"]?.asString.orEmpty()
    } catch (e: Exception) {
        ""
    }

    private companion object { const val LIMIT = 30 }
}

class SearchUiState(val keywords: String)
