package r9

/** Mangled static holder: each member calls one library function. */
object a0_2 {
    @JvmStatic fun y(count: Int, builder: StringBuilder) = androidx.room.util.appendPlaceholders(builder, count)
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic fun c0() = androidx.compose.runtime.invalidApplier()
    @JvmStatic fun <T> k0(value: T): androidx.compose.runtime.MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}
