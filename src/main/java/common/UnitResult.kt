package common

/** kotlin.Unit.INSTANCE under an invented name. */
object UnitResult {
    @JvmField val VALUE: Unit = Unit
}
