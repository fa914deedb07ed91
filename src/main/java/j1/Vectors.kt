package j1

typealias e_2 = androidx.compose.ui.graphics.vector.ImageVector
typealias f_2 = androidx.compose.ui.graphics.vector.PathBuilder

/** The default path fill type (NonZero) under a mangled holder name. */
object z_2 {
    val a = androidx.compose.ui.graphics.vector.DefaultFillType
}

/** ImageVector.Builder as the material icon files start it (24 dp on a 24 unit viewport), and its path adder. */
object d_2 {
    operator fun invoke(name: String, autoMirror: Boolean) = androidx.compose.ui.graphics.vector.ImageVector.Builder(
        name, androidx.compose.ui.unit.Dp(24f), androidx.compose.ui.unit.Dp(24f), 24f, 24f, autoMirror = autoMirror
    )
    @JvmStatic fun a(builder: androidx.compose.ui.graphics.vector.ImageVector.Builder, nodes: List<androidx.compose.ui.graphics.vector.PathNode>, fill: androidx.compose.ui.graphics.Brush) =
        builder.addPath(nodes, fill = fill)
}
