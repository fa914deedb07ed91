package crypto.secp256k1

/** Finds the secp256k1 JNI library of a platform. */
object Secp256k1Loader {
    /** Loads the secp256k1 JNI library through the binding's loader for [platform] ("android", "jvm"); null when it is absent. */
    @JvmStatic fun findBackend(platform: String): Secp256k1Backend? = try {
        Class.forName("fr.acinq.secp256k1.jni.NativeSecp256k1${platform.replaceFirstChar { it.uppercase() }}Loader").getMethod("load").invoke(null)
        NativeSecp256k1.INSTANCE
    } catch (e: Throwable) {
        null
    }
}
