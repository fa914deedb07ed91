package helpers

/** kotlinx.coroutines' MutableStateFlow under an invented holder name. */
object Functions {
    @JvmStatic fun <T> createState(value: T): kotlinx.coroutines.flow.MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)
}
