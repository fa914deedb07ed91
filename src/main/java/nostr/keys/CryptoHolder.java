package nostr.keys;

public abstract class CryptoHolder {
    /**
     * Reads the same field as KeyUtils.crypto during class initialization.
     */
    public static final w8.c_2 crypto =
            w8.d_2.a;
}
