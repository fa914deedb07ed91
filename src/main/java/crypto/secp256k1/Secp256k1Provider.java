/*
 * Delegates each secp256k1 operation to a backend chosen once in the constructor through
 * Secp256k1Loader.findBackend. INSTANCE is built in the static initializer, so if no backend
 * loads, the IllegalStateException surfaces as an ExceptionInInitializerError when the class is
 * first initialized.
 */
package crypto.secp256k1;

import kotlin.jvm.internal.Intrinsics;

public final class Secp256k1Provider implements Secp256k1Backend {
	public static final Secp256k1Provider INSTANCE;
	public final Secp256k1Backend backend;

	static {
		INSTANCE = new Secp256k1Provider();
	}

	public Secp256k1Provider() {
		// prefer the Android binding, fall back to the JVM one
		Secp256k1Backend findBackend = Secp256k1Loader.findBackend("android");
		// findBackend signals failure with null, so the "jvm" lookup runs only when "android" gave
		// nothing, and both null ends construction.
		if (findBackend == null && (findBackend = Secp256k1Loader.findBackend("jvm")) == null) {
			throw new IllegalStateException("Could not load native Secp256k1 JNI library. Have you added the JNI dependency?".toString());
		}
		this.backend = findBackend;
	}

	@Override
	public final boolean verifySchnorr(byte[] bArr, byte[] bArr2, byte[] bArr3) {
		return this.backend.verifySchnorr(bArr, bArr2, bArr3);
	}

	@Override
	public final byte[] compressPublicKey(byte[] bArr) {
		Intrinsics.checkNotNullParameter(bArr, "pubkey");
		// Only this method null-checks its argument here; the others pass their arrays to the
		// backend unchecked.
		return this.backend.compressPublicKey(bArr);
	}

	@Override
	public final byte[] signSchnorr(byte[] bArr, byte[] bArr2) {
		return this.backend.signSchnorr(bArr, bArr2);
	}

	@Override
	public final byte[] createPublicKey(byte[] bArr) {
		return this.backend.createPublicKey(bArr);
	}
}
