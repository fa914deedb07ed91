package n0

/** Mangled static holder: each member calls one library function. */
object l_2 {
    @JvmStatic fun B(text: String): StringBuilder = androidx.room.util.newStringBuilder().append(text)
}
