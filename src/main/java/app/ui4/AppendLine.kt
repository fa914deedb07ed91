package app.ui4

fun appendLine(s: String, builder: StringBuilder) {
    builder.append(s).append('\n')
}
