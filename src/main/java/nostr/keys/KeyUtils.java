/*
 * Key helpers for Nostr: derivePubkey turns a hex private key into bytes, has the shared secp256k1
 * backend create and compress the public key, and hex-encodes part of it through toHex.
 * isValidPubkey accepts either a string that isHexKey approves or an npub1 string that
 * Bech32-decodes without throwing.
 */
package nostr.keys;

import crypto.secp256k1.HexCodec;
import crypto.secp256k1.Secp256k1Backend;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import java.security.SecureRandom;
import java.util.ArrayList;

import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import app.main.MergedLambdas;

public abstract class KeyUtils {

    public static final SecureRandom random = new SecureRandom();
    public static final Secp256k1Backend crypto = Secp256k1Backend.DEFAULT;

    // Parses a hex private key and returns the hex of its public key without the compression prefix byte.
    public static String derivePubkey(String privkey) {
        Intrinsics.checkNotNullParameter(privkey, "privkey");
        // Odd-length input leaves a final one-character chunk, which parses as a single digit; any
        // non-hex pair throws NumberFormatException.
        ArrayList<String> hexPairs = (ArrayList<String>) StringsKt.chunked(privkey, 2);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(hexPairs, 10));
        for (String str : hexPairs) {
            CharsKt.checkRadix(16);
            // The int is narrowed to a signed byte, so "ff" parses to 255 and is stored as -1 with
            // the same bits.
            arrayList.add(Byte.valueOf((byte) Integer.parseInt(str, 16)));
        }
        byte[] keyBytes = CollectionsKt.toByteArray(arrayList);
        Secp256k1Backend provider = crypto;
        // Dropping index 0 keeps bytes 1 through 32 of the compressed key, so a 33-byte result
        // gives 64 hex characters.
        return toHex(ArraysKt.copyOfRange(provider.compressPublicKey(provider.createPublicKey(keyBytes)), 1, 33));
    }

    public static boolean isHexKey(String hexKey) {
        Intrinsics.checkNotNullParameter(hexKey, "hexKey");
        if (hexKey.length() != 64) {
            return false;
        }
        String hexDigits = "0123456789abcdef";
        int i = 0;
        while (true) {
            if (i >= hexKey.length()) {
                return true;
            }
            // indexOf is called with ignoreCase true, so uppercase A to F pass as well; any other
            // character ends the check with false.
            if (!((StringsKt.indexOf(hexDigits, hexKey.charAt(i), 0, true) >= 0 ? 1 : 0) != 0)) {
                return false;
            }
            i++;
        }
    }

    public static boolean isValidPubkey(String pubkey) {
        Intrinsics.checkNotNullParameter(pubkey, "pubkey");
        if (isHexKey(pubkey)) {
            return true;
        }

    // The prefix check is case-sensitive, so "NPUB1…" falls through to false.
    if (StringsKt.startsWith(pubkey, "npub1", false)) {
        Object obj;
        try {
            obj = HexCodec.encode((byte[]) Bech32Decoder.decode(pubkey).getSecond());
        } catch (Throwable th) {
            // Any exception from decoding becomes a failure result, which is mapped to null and so
            // returns false below.
            obj = ResultKt.createFailure(th);
        }
        if (obj instanceof Result.Failure) {
            obj = null;
        }
        if (((String) obj) != null) {
            return true;
        }
    }
        return false;
    }

    public static String toHex(byte[] data) {
        MergedLambdas formatter = MergedLambdas.BYTE_HEX;
        StringBuilder sb = new StringBuilder();
        // Prefix, separator and suffix are all empty, so the per-byte strings run together and an
        // empty array yields "".
        sb.append((CharSequence) "");
        int i = 0;
        for (byte b : data) {
            i++;
            if (i > 1) {
                sb.append((CharSequence) "");
            }
            sb.append((CharSequence) formatter.invoke(Byte.valueOf(b)));
        }
        sb.append((CharSequence) "");
        String stringBuilder = sb.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuilder, "toString(...)");
        return stringBuilder;
    }

}
