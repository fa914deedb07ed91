package misc

/** The null check left where Gson asks its exclusion strategies. */
object Checks {
    @JvmStatic fun checkElement(element: Any?) = java.util.Objects.requireNonNull(element)
}
