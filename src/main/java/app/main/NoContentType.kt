package app.main

/** The app's merged one-argument lambda class ([kind] picks the body); kind 8: the content type of a list's lazy item, none. */
class NoContentType(private val kind: Int, private val list: List<*>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
