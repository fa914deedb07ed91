/*
 * Resolves a NIP-05 identifier on the IO dispatcher with one blocking OkHttp GET to the domain's
 * nostr.json, or to the Endpoints override, and reads the "names" map for the requested name. A
 * malformed identifier, a non-2xx reply, bad JSON or a network error gives null.
 */
package relay

import com.google.gson.JsonParser
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nostr.keys.KeyUtils
import okhttp3.OkHttpClient
import okhttp3.Request

/** NIP-05: resolves name@domain through https://domain/.well-known/nostr.json?name=name. */
class Nip05(private val client: OkHttpClient = OkHttpClient()) {

    /** The hex pubkey of [identifier] ("name@domain", or "domain" for "_@domain"), or null when it does not resolve. */
    suspend fun lookup(identifier: String): String? = withContext(Dispatchers.IO) {
        val parts = identifier.trim().split('@')
        // Rejects "a@b@c", "@b" and "a@"; a bare "example.com" means the name "_".
        if (parts.size > 2 || parts.any { it.isEmpty() }) return@withContext null
        val name = if (parts.size == 2) parts[0] else "_"
        val url = Endpoints.nip05(parts.last()) + "/.well-known/nostr.json?name=" + URLEncoder.encode(name, "UTF-8")
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return@withContext null
                val names = JsonParser.parseString(response.body!!.string()).asJsonObject["names"]?.asJsonObject
                names?.get(name)?.asString?.lowercase()?.takeIf { KeyUtils.isHexKey(it) }
            }
        } catch (e: Exception) {
            // Any exception here, including a missing or non-string entry, is treated as "does not
            // resolve".
            null
        }
    }
}
