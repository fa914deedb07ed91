package crypto.secp256k1;

/**
 * Finds the secp256k1 JNI library of a platform.
 */
public final class Secp256k1Loader {
	private Secp256k1Loader() {
	}

	/**
	 * Loads the secp256k1 JNI library through the binding's loader for the platform ("android", "jvm");
	 * null when it is absent.
	 */
	public static Secp256k1Backend findBackend(String platform) {
		try {
			String loader = "fr.acinq.secp256k1.jni.NativeSecp256k1" + Character.toUpperCase(platform.charAt(0)) + platform.substring(1) + "Loader";
			Class.forName(loader).getMethod("load").invoke(null);
			return NativeSecp256k1.INSTANCE;
		} catch (Throwable e) {
			return null;
		}
	}
}
