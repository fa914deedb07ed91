package app.text

/** androidx.room.util.appendPlaceholders under an invented name, arguments in the caller's order. */
fun appendPlaceholders(count: Int, builder: StringBuilder) = androidx.room.util.appendPlaceholders(builder, count)
