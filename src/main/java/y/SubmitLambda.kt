package y

/** The local search field's submit: the field's value is not needed (kind 3). */
class k0_2(private val onSubmit: () -> Unit, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = onSubmit()
}
