package relay

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import crypto.secp256k1.HexCodec
import crypto.secp256k1.Secp256k1Backend
import nostr.keys.KeyUtils
import nostr.keys.Sha256Holder

/**
 * A Nostr event (NIP-01). Its id is the SHA-256 of the serialisation
 * [0, pubkey, created_at, kind, tags, content]; sig is the Schnorr signature of the id.
 */
class Event(
    val id: String,
    val pubkey: String,
    val createdAt: Long,
    val kind: Int,
    val tags: List<List<String>>,
    val content: String,
    val sig: String,
) {
    /** True when the id matches the content and the signature matches the id and pubkey. */
    fun isValid(): Boolean = try {
        id == computeId(pubkey, createdAt, kind, tags, content) &&
            Secp256k1Backend.DEFAULT.verifySchnorr(HexCodec.decode(sig), HexCodec.decode(id), HexCodec.decode(pubkey))
    } catch (e: Exception) {
        false
    }

    /** The values of the tags named [name] (their second element). */
    fun tagValues(name: String): List<String> = tags.filter { it.size > 1 && it[0] == name }.map { it[1] }

    fun toJson(): JsonObject = JsonObject().apply {
        addProperty("id", id)
        addProperty("pubkey", pubkey)
        addProperty("created_at", createdAt)
        addProperty("kind", kind)
        add("tags", gson.toJsonTree(tags))
        addProperty("content", content)
        addProperty("sig", sig)
    }

    companion object {
        // NIP-01 escapes only what JSON requires, so HTML-safe escaping is off.
        private val gson = GsonBuilder().disableHtmlEscaping().create()

        fun computeId(pubkey: String, createdAt: Long, kind: Int, tags: List<List<String>>, content: String): String {
            // Gson always escapes U+2028 and U+2029; NIP-01 writes them as they are.
            val serialised = gson.toJson(listOf(0, pubkey, createdAt, kind, tags, content))
                .replace(Regex("""(?<!\\)((?:\\\\)*)\\u(2028|2029)""")) { it.groupValues[1] + it.groupValues[2].toInt(16).toChar() }
            val digest = synchronized(Sha256Holder.sha256) { Sha256Holder.sha256.digest(serialised.toByteArray()) }
            return HexCodec.encode(digest)
        }

        /** Builds and signs an event with the hex private key [privkey]. */
        fun create(privkey: String, kind: Int, tags: List<List<String>>, content: String,
                   createdAt: Long = System.currentTimeMillis() / 1000): Event {
            val pubkey = KeyUtils.derivePubkey(privkey)
            val id = computeId(pubkey, createdAt, kind, tags, content)
            val sig = Secp256k1Backend.DEFAULT.signSchnorr(HexCodec.decode(id), HexCodec.decode(privkey))
            return Event(id, pubkey, createdAt, kind, tags, content, HexCodec.encode(sig))
        }

        fun fromJson(json: JsonObject): Event = Event(
            json["id"].asString,
            json["pubkey"].asString,
            json["created_at"].asLong,
            json["kind"].asInt,
            (json["tags"] as JsonArray).map { tag -> tag.asJsonArray.map { it.asString } },
            json["content"].asString,
            json["sig"].asString,
        )
    }
}
