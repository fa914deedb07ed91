package app.relay.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.query.AppDatabase
import app.repository.RelayRepository
import app.ui4.RelayProfile
import app.ui4.RelayProfileUiState
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import nip65.Nip65Updater
import okhttp3.OkHttpClient
import okhttp3.Request
import relay.Endpoints

/**
 * The relay profile: the relay's information document (NIP-11, fetched from the https form of its
 * url), the pubkeys that read from it, and adding it to my relay list.
 */
class RelayProfileViewModel(private val db: AppDatabase, private val relays: RelayRepository, private val nip65Updater: Nip65Updater) : ViewModel() {
    private val client = OkHttpClient()
    @JvmField val relayProfile = MutableStateFlow(RelayProfile("", "", null))
    @JvmField val uiState = MutableStateFlow(RelayProfileUiState("", false, emptyList()))

    /** Shows the relay at [url] and loads its information. */
    fun open(url: String) {
        relayProfile.value = RelayProfile("", "", null)
        uiState.value = RelayProfileUiState(url, false, emptyList())
        refresh()
    }

    fun refresh() {
        val url = uiState.value.relayUrl
        uiState.value = RelayProfileUiState(url, true, uiState.value.readPubkeys)
        viewModelScope.launch(Dispatchers.IO) {
            fetchInfo(url)?.let { relayProfile.value = it }
            val readers = db.query("SELECT pubkey FROM nip65 WHERE url = ? AND isRead = 1", arrayOf(url)).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
            uiState.value = RelayProfileUiState(url, false, readers)
        }
    }

    private fun fetchInfo(url: String): RelayProfile? = try {
        client.newCall(Request.Builder().url(Endpoints.nip11(url)).header("Accept", "application/nostr+json").build()).execute().use { response ->
            val json = JsonParser.parseString(response.body!!.string()).asJsonObject
            fun field(name: String) = json[name]?.takeIf { it.isJsonPrimitive }?.asString
            if (response.isSuccessful) RelayProfile(field("name").orEmpty(), field("description").orEmpty(), field("pubkey")) else null
        }
    } catch (e: Exception) {
        null
    }

    /** Adds the relay to my relays, read and write, and publishes the list. */
    fun addToNip65() {
        val url = uiState.value.relayUrl
        val mine = relays.getRelays().filter { it.url != url }
        viewModelScope.launch { nip65Updater.updateNip65(mine.filter { it.read }.map { it.url } + url, mine.filter { it.write }.map { it.url } + url) }
    }
}
