/*
 * Holds one shared secp256k1 backend, the library's default instance.
 */
package nostr.keys;

import crypto.secp256k1.Secp256k1Backend;

public abstract class CryptoHolder {
    public static final Secp256k1Backend crypto =
            Secp256k1Backend.DEFAULT;
}
