package r9

/** Mangled static holder: each member calls one library function. */
object a0_2 {
    @JvmStatic fun y(count: Int, builder: StringBuilder) = androidx.room.util.appendPlaceholders(builder, count)
}
