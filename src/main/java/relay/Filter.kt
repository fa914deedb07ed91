/*
 * Turns a REQ filter into the JSON object that relays expect. String collections become arrays of
 * strings, kinds stays numeric, the e/p/t tag filters use NIP-01's "#"-prefixed keys, and scalar
 * fields appear only when they are set.
 */
package relay

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** A NIP-01 REQ filter (with NIP-50 `search`); null fields are left out. */
class Filter(
    val ids: Collection<String>? = null,
    val authors: Collection<String>? = null,
    val kinds: Collection<Int>? = null,
    val e: Collection<String>? = null,
    val p: Collection<String>? = null,
    val t: Collection<String>? = null,
    val since: Long? = null,
    val until: Long? = null,
    val limit: Int? = null,
    val search: String? = null,
) {
    fun toJson(): JsonObject = JsonObject().apply {
        fun list(key: String, values: Collection<Any>?) {
            // An empty collection still writes an empty array; only null leaves the key out.
            if (values != null) add(key, JsonArray().apply { values.forEach { add(it.toString()) } })
        }
        list("ids", ids)
        list("authors", authors)
        // kinds bypasses list() so its values stay JSON numbers, not strings.
        if (kinds != null) add("kinds", JsonArray().apply { kinds.forEach { add(it) } })
        list("#e", e)
        list("#p", p)
        list("#t", t)
        since?.let { addProperty("since", it) }
        until?.let { addProperty("until", it) }
        limit?.let { addProperty("limit", it) }
        search?.let { addProperty("search", it) }
    }
}
