package c

/** Default factories of library locals under their mangled merged-lambda holder. */
object g_2 {
    @JvmField val s: () -> Any? = { null }
    @JvmField val E: () -> Any? = { true }
}
