package j3

/** A named marker value, compared by identity. */
class u_2(@JvmField val symbol: String) {
    override fun toString() = "<$symbol>"
}
