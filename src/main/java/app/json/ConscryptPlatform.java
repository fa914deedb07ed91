/*
 * Tells whether an SSL socket's class belongs to a given package. For such sockets it builds an
 * OkHttp AndroidSocketAdapter by locating their OpenSSLSocketImpl superclass.
 */
package app.json;

import kotlin.jvm.internal.Intrinsics;
import javax.net.ssl.SSLSocket;

import com.google.gson.JsonIOException;

import kotlin.text.StringsKt;

import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

/**
 * Matches sockets whose class lives under a package prefix, Conscrypt's by default.
 */
public final class ConscryptPlatform implements InstanceFactory, DeferredSocketAdapter.Factory {

    public final String packagePrefix;

    public ConscryptPlatform(String packagePrefix) {
        this.packagePrefix = packagePrefix;
    }

    public ConscryptPlatform() {
        this.packagePrefix = "com.google.android.gms.org.conscrypt";
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        // The trailing dot makes the prefix match whole package names: with prefix "a.b", class
        // "a.b.X" matches but "a.bc.X" does not. The comparison is case sensitive.
        return StringsKt.startsWith(sslSocket.getClass().getName(), packagePrefix + ".", false);
    }

    @Override
    public SocketAdapter create(SSLSocket sslSocket) {
        Class<?> current = sslSocket.getClass();
        Class<?> sslSocketClass = current;
        // Walks up from the socket's class, comparing simple names only. Reaching the top of the
        // chain without a match raises AssertionError.
        while (!Intrinsics.areEqual(current.getSimpleName(), "OpenSSLSocketImpl")) {
            current = current.getSuperclass();
            if (current == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + sslSocketClass);
            }
        }
        return new AndroidSocketAdapter((Class) current);
    }

    @Override
    public Object construct() {
        throw new JsonIOException(packagePrefix);
    }
}
