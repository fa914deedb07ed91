package crypto.secp256k1;

import fr.acinq.secp256k1.Secp256k1CFunctions;

/**
 * Creates one native context when the class loads, shared by every native call.
 */
public abstract class Secp256k1Context {
	public static final long CONTEXT;

	static {
		CONTEXT = Secp256k1CFunctions.secp256k1_context_create(769);
	}
}
