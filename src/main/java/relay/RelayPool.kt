package relay

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The relay client: one OkHttp WebSocket per relay url, REQ subscriptions kept open until closed,
 * EVENT/EOSE/OK handling. Events whose id or signature does not check out are dropped.
 */
class RelayPool(private val client: OkHttpClient = OkHttpClient()) {

    /** A subscription over several relays; [onEvent] gets each valid event with its relay url. */
    inner class Subscription(
        val id: String,
        val filters: List<Filter>,
        val onEvent: (Event, String) -> Unit,
        val onEose: (String) -> Unit,
    ) {
        val relays = ArrayList<String>()

        fun close() = relays.forEach { connections[it]?.close(id) }
    }

    private val connections = ConcurrentHashMap<String, Connection>()
    private val counter = AtomicInteger()

    /** Whether each relay url that was used is connected. */
    val statuses = MutableStateFlow<Map<String, Boolean>>(emptyMap())

    fun subscribe(
        relays: Collection<String>,
        filters: List<Filter>,
        onEose: (String) -> Unit = {},
        onEvent: (Event, String) -> Unit,
    ): Subscription {
        val sub = Subscription("sub" + counter.incrementAndGet(), filters, onEvent, onEose)
        for (url in relays.map(Endpoints::relay).distinct()) {
            sub.relays.add(url)
            connection(url).req(sub)
        }
        return sub
    }

    /** Sends REQ, collects the stored events until every relay sent EOSE (or [timeoutMillis]), then CLOSE. */
    suspend fun query(relays: Collection<String>, filters: List<Filter>, timeoutMillis: Long = 5000): List<Event> {
        val found = LinkedHashMap<String, Event>()
        val urls = relays.map(Endpoints::relay).distinct()
        val done = CompletableDeferred<Unit>()
        val pending = AtomicInteger(urls.size)
        val sub = subscribe(urls, filters, onEose = { if (pending.decrementAndGet() <= 0) done.complete(Unit) }) { event, _ ->
            synchronized(found) { found.putIfAbsent(event.id, event) }
        }
        if (urls.isNotEmpty()) withTimeoutOrNull(timeoutMillis) { done.await() }
        sub.close()
        return synchronized(found) { found.values.toList() }
    }

    /** Sends the event to the relays; true when at least one answered OK with true. */
    suspend fun publish(relays: Collection<String>, event: Event, timeoutMillis: Long = 5000): Boolean = coroutineScope {
        val answers = relays.map(Endpoints::relay).distinct().map { connection(it).send(event) }
        withTimeoutOrNull(timeoutMillis) { answers.awaitAll() }.orEmpty().any { it }
    }

    /** Opens the connection to a (stand-in mapped) relay url if it is not open yet. */
    fun connect(url: String) {
        connection(Endpoints.relay(url))
    }

    private fun connection(url: String): Connection = connections.computeIfAbsent(url) { Connection(it) }

    private fun setStatus(url: String, online: Boolean) = statuses.update { it + (url to online) }

    private inner class Connection(val url: String) : WebSocketListener() {
        private val subs = ConcurrentHashMap<String, Subscription>()
        private val oks = ConcurrentHashMap<String, CompletableDeferred<Boolean>>()
        // OkHttp queues messages sent before the socket opens.
        private val socket: WebSocket = client.newWebSocket(Request.Builder().url(url).build(), this)

        fun req(sub: Subscription) {
            subs[sub.id] = sub
            val msg = JsonArray().apply { add("REQ"); add(sub.id); sub.filters.forEach { add(it.toJson()) } }
            socket.send(msg.toString())
        }

        fun close(id: String) {
            if (subs.remove(id) != null) socket.send(JsonArray().apply { add("CLOSE"); add(id) }.toString())
        }

        fun send(event: Event): CompletableDeferred<Boolean> {
            val answer = CompletableDeferred<Boolean>()
            oks[event.id] = answer
            socket.send(JsonArray().apply { add("EVENT"); add(event.toJson()) }.toString())
            return answer
        }

        override fun onOpen(webSocket: WebSocket, response: Response) = setStatus(url, true)

        override fun onMessage(webSocket: WebSocket, text: String) {
            val msg = try { JsonParser.parseString(text).asJsonArray } catch (e: Exception) { return }
            when (msg[0].asString) {
                "EVENT" -> {
                    val sub = subs[msg[1].asString] ?: return
                    val event = try { Event.fromJson(msg[2].asJsonObject) } catch (e: Exception) { return }
                    if (event.isValid()) sub.onEvent(event, url)
                }
                "EOSE" -> subs[msg[1].asString]?.onEose?.invoke(url)
                "OK" -> oks.remove(msg[1].asString)?.complete(msg[2].asBoolean)
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = drop()

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = drop()

        // A lost relay is forgotten so that the next use connects again; its waiters are released.
        private fun drop() {
            connections.remove(url, this)
            setStatus(url, false)
            subs.values.forEach { it.onEose(url) }
            oks.values.forEach { it.complete(false) }
        }
    }
}
