package a4

/** R8's hash-combining outline under its mangled holder name. */
object b_2 {
    @JvmStatic fun i(value: Any, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor
}
