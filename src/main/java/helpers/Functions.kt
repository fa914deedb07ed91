package helpers

import com.google.gson.internal.`$Gson$Preconditions`

/** Gson's preconditions under an invented holder name. */
object Functions {
    @JvmStatic fun checkArgument(condition: Boolean) = `$Gson$Preconditions`.checkArgument(condition)
    @JvmStatic fun <T> createState(value: T): kotlinx.coroutines.flow.MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)
}
