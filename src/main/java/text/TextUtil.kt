package text

/** androidx.room.util.StringUtil.newStringBuilder under an invented name. */
object TextUtil {
    @JvmStatic fun builder(text: String): StringBuilder = androidx.room.util.newStringBuilder().append(text)
}
