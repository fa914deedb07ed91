package b4

/** NavDeepLink.Builder in the form the route table reads it: [p] the uri pattern. */
class a_2 {
    @JvmField var p: String? = null
}
