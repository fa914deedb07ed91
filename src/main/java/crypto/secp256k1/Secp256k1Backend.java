package crypto.secp256k1;

/**
 * The operations a secp256k1 implementation supplies. DEFAULT is the provider that picks a native
 * backend at load time.
 */
public interface Secp256k1Backend {
	Secp256k1Provider DEFAULT = Secp256k1Provider.INSTANCE;

	boolean verifySchnorr(byte[] bArr, byte[] bArr2, byte[] bArr3);

	byte[] compressPublicKey(byte[] bArr);

	byte[] signSchnorr(byte[] bArr, byte[] bArr2);

	byte[] createPublicKey(byte[] bArr);
}
