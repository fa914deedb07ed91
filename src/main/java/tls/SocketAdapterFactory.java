package tls;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

/**
 * OkHttp's DeferredSocketAdapter.Factory with create named getSocketAdapter.
 */
public interface SocketAdapterFactory extends DeferredSocketAdapter.Factory {
    SocketAdapter getSocketAdapter(SSLSocket sslSocket);

    @Override
    default SocketAdapter create(SSLSocket sslSocket) {
        return getSocketAdapter(sslSocket);
    }
}
