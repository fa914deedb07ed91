package sql

/** androidx.room.util.StringUtil under an invented name. */
object SqlText {
    @JvmStatic fun appendPlaceholders(count: Int, builder: StringBuilder) = androidx.room.util.appendPlaceholders(builder, count)
}
