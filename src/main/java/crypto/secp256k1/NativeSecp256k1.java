/*
 * Implements the backend by calling the native secp256k1 functions with the shared context from
 * Secp256k1Context. Signing, verification and key creation pass their arrays straight to the
 * native layer. Public-key compression is done in Java from the key's bytes. INSTANCE is the
 * single shared object.
 */
package crypto.secp256k1;

import kotlin.jvm.internal.Intrinsics;
import fr.acinq.secp256k1.Secp256k1CFunctions;

import fr.acinq.secp256k1.Secp256k1Exception;

import java.util.Arrays;
import java.util.NoSuchElementException;

public final class NativeSecp256k1 implements Secp256k1Backend {
	public static final NativeSecp256k1 INSTANCE;

	static {
		INSTANCE = new NativeSecp256k1();
	}

	@Override
	public final boolean verifySchnorr(byte[] bArr, byte[] bArr2, byte[] bArr3) {
		// Only a native result of exactly 1 counts as a valid signature.
		return Secp256k1CFunctions.secp256k1_schnorrsig_verify(Secp256k1Context.CONTEXT, bArr, bArr2, bArr3) == 1;
	}

	@Override
	public final byte[] compressPublicKey(byte[] bArr) {
		Intrinsics.checkNotNullParameter(bArr, "pubkey");
		// An already compressed key is returned as the same array, not a copy.
		if (bArr.length == 33 && (bArr[0] == 2 || bArr[0] == 3)) {
			return bArr;
		}
		if (!(bArr.length == 65 && bArr[0] == 4)) {
			throw new Secp256k1Exception("invalid public key");
		}
		// Keeping the first 33 bytes keeps the prefix byte and the 32-byte X coordinate; byte 0 is
		// overwritten next.
		byte[] copyOf = Arrays.copyOf(bArr, 33);
		Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
		if (bArr.length == 0) {
			throw new NoSuchElementException("Array is empty.");
		}
		// the prefix byte encodes the parity of the last byte of the key
		copyOf[0] = (bArr[bArr.length - 1] % 2 == 0 ? (byte) 2 : (byte) 3);
		return copyOf;
	}

	@Override
	public final byte[] signSchnorr(byte[] bArr, byte[] bArr2) {
		byte[] secp256k1_schnorrsig_sign = Secp256k1CFunctions.secp256k1_schnorrsig_sign(Secp256k1Context.CONTEXT, bArr, bArr2, null);
		Intrinsics.checkNotNullExpressionValue(secp256k1_schnorrsig_sign, "secp256k1_schnorrsig_sig\u2026(), data, sec, auxrand32)");
		return secp256k1_schnorrsig_sign;
	}

	@Override
	public final byte[] createPublicKey(byte[] bArr) {
		byte[] secp256k1_ec_pubkey_create = Secp256k1CFunctions.secp256k1_ec_pubkey_create(Secp256k1Context.CONTEXT, bArr);
		Intrinsics.checkNotNullExpressionValue(secp256k1_ec_pubkey_create, "secp256k1_ec_pubkey_crea\u2026xt.getContext(), privkey)");
		return secp256k1_ec_pubkey_create;
	}
}
