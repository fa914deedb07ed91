package x8

/** kotlin.Unit.INSTANCE under its mangled name. */
object o_2 {
    @JvmField val a: Unit = Unit
}
