package app.ui4

/** The local search field's submit: the field's value is not needed (kind 3). */
class SubmitAction(private val onSubmit: () -> Unit, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = onSubmit()
}
