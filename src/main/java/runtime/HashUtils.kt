package runtime

/** Hash step of a generated data-class hashCode, outlined by the build: (hash + value.hashCode()) * factor. */
object HashUtils {
    @JvmStatic fun combineFloat(value: Float, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor
}
