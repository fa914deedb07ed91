package tls

import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.android.AndroidSocketAdapter

/** OkHttp's AndroidSocketAdapter over an OpenSSLSocketImpl class, taken as found by reflection. */
@Suppress("UNCHECKED_CAST")
class ReflectiveSocketAdapter(sslSocketClass: Class<*>) : AndroidSocketAdapter(sslSocketClass as Class<in SSLSocket>)
