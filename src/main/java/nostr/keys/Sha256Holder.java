/*
 * Looks up one shared SHA-256 MessageDigest when the class loads; a lookup failure is rethrown
 * unchecked and surfaces as a class-initialization error.
 */
package nostr.keys;

import kotlin.jvm.internal.Intrinsics;
import java.security.MessageDigest;

public abstract class Sha256Holder {
    public static final MessageDigest sha256;

    static {
        MessageDigest instance;
        try {
            instance = MessageDigest.getInstance("SHA-256");
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        } catch (Throwable th) {
            // rethrow never returns, so this throw only lets Java see that instance is assigned
            // afterwards.
            throw rethrow(th);
        }
        sha256 = instance;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
