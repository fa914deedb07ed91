/*
 * Stand-in for the Nostr relays and NIP-05 servers the app talks to (they can't be had here):
 * a NIP-01 relay over WebSocket (Java-WebSocket) that keeps events in memory, answers EVENT with OK,
 * REQ with the stored matching events (NIP-50 `search`: the content contains it) then EOSE, keeps the subscription open until CLOSE, and a
 * /.well-known/nostr.json?name= server (NIP-05, JDK HttpServer) answering from `names`, which answers
 * a path of `files` with its PNG (pictures) and other paths with the relay information document `info` (NIP-11).
 * Both listen on 127.0.0.1. From a test: RelayStub().start(); from the command line: see README.
 */
package stubs.relay

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

class RelayStub(port: Int = 0, httpPort: Int = 0) {
    val events = ArrayList<JsonObject>()
    val names = ConcurrentHashMap<String, String>()
    val info = JsonObject()
    val files = ConcurrentHashMap<String, ByteArray>()
    private val subs = ConcurrentHashMap<WebSocket, MutableMap<String, JsonArray>>()
    private val started = CountDownLatch(1)

    private val ws = object : WebSocketServer(InetSocketAddress("127.0.0.1", port)) {
        override fun onStart() = started.countDown()
        override fun onOpen(conn: WebSocket, handshake: ClientHandshake) { subs[conn] = ConcurrentHashMap() }
        override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) { subs.remove(conn) }
        override fun onError(conn: WebSocket?, ex: Exception) { if (conn == null) started.countDown() }
        override fun onMessage(conn: WebSocket, message: String) = handle(conn, JsonParser.parseString(message).asJsonArray)
    }
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", httpPort), 0).apply {
        createContext("/.well-known/nostr.json") { ex ->
            val name = ex.requestURI.rawQuery.orEmpty().split('&').map { it.split('=', limit = 2) }
                .firstOrNull { it[0] == "name" }?.getOrNull(1)?.let { URLDecoder.decode(it, "UTF-8") }
            val found = JsonObject().apply { names[name]?.let { addProperty(name, it) } }
            val body = JsonObject().apply { add("names", found) }.toString().toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        createContext("/") { ex ->
            val file = files[ex.requestURI.path]
            val body = file ?: info.toString().toByteArray()
            ex.responseHeaders.add("Content-Type", if (file != null) "image/png" else "application/nostr+json")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
    }

    val relayUrl get() = "ws://127.0.0.1:${ws.port}"
    val nip05Url get() = "http://127.0.0.1:${http.address.port}"

    fun start(): RelayStub {
        ws.isReuseAddr = true
        ws.start()
        started.await()
        http.start()
        return this
    }

    fun stop() {
        ws.connections.forEach { it.close() } // before stop(): its selector thread may end and close the selector while stop() still closes them
        ws.stop(1000)
        http.stop(0)
    }

    /** Stores an event (replaceable kinds keep the newest per author) and sends it to matching subscriptions. */
    fun store(event: JsonObject) {
        val kind = event["kind"].asInt
        synchronized(events) {
            if (kind == 0 || kind == 3 || kind in 10000..19999) {
                events.removeIf { it["kind"].asInt == kind && it["pubkey"] == event["pubkey"] }
            }
            events.add(event)
        }
        for ((conn, open) in subs) for ((id, filters) in open) {
            if (filters.any { matches(it.asJsonObject, event) }) send(conn, "EVENT", id, event)
        }
    }

    private fun handle(conn: WebSocket, msg: JsonArray) {
        when (msg[0].asString) {
            "EVENT" -> {
                val event = msg[1].asJsonObject
                store(event)
                send(conn, "OK", event["id"].asString, true, "")
            }
            "REQ" -> {
                val id = msg[1].asString
                val filters = JsonArray().apply { for (i in 2 until msg.size()) add(msg[i]) }
                val stored = synchronized(events) { events.sortedByDescending { it["created_at"].asLong } }
                val found = LinkedHashSet<JsonObject>()
                for (f in filters) {
                    val limit = f.asJsonObject["limit"]?.asInt ?: Int.MAX_VALUE
                    found += stored.filter { matches(f.asJsonObject, it) }.take(limit)
                }
                found.forEach { send(conn, "EVENT", id, it) }
                send(conn, "EOSE", id)
                subs[conn]?.put(id, filters)
            }
            "CLOSE" -> subs[conn]?.remove(msg[1].asString)
        }
    }

    private fun matches(f: JsonObject, e: JsonObject): Boolean {
        fun has(key: String, value: String) = f[key]?.asJsonArray?.any { it.asString == value } ?: true
        if (!has("ids", e["id"].asString) || !has("authors", e["pubkey"].asString)) return false
        if (f["kinds"]?.asJsonArray?.any { it.asInt == e["kind"].asInt } == false) return false
        if (f["since"]?.let { e["created_at"].asLong < it.asLong } == true) return false
        if (f["until"]?.let { e["created_at"].asLong > it.asLong } == true) return false
        if (f["search"]?.let { !e["content"].asString.contains(it.asString, ignoreCase = true) } == true) return false
        return f.keySet().filter { it.startsWith("#") }.all { key ->
            val wanted = f[key].asJsonArray.map { it.asString }
            e["tags"].asJsonArray.any { t -> t.asJsonArray.let { it[0].asString == key.substring(1) && it.size() > 1 && it[1].asString in wanted } }
        }
    }

    private fun send(conn: WebSocket, vararg parts: Any) {
        val msg = JsonArray()
        for (p in parts) when (p) {
            is JsonObject -> msg.add(p)
            is Boolean -> msg.add(p)
            else -> msg.add(p.toString())
        }
        if (conn.isOpen) conn.send(msg.toString())
    }
}

/** Command line: [relay port] [NIP-05 port] [name=hexpubkey ...]; runs until killed. */
fun main(args: Array<String>) {
    val stub = RelayStub(args.getOrNull(0)?.toInt() ?: 7447, args.getOrNull(1)?.toInt() ?: 7448)
    args.drop(2).map { it.split('=', limit = 2) }.forEach { stub.names[it[0]] = it[1] }
    stub.start()
    println("relay ${stub.relayUrl}  NIP-05 ${stub.nip05Url}")
}
