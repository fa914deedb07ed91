package app.ui4

import androidx.compose.ui.graphics.vector.ImageVector

/** kotlin.jvm.internal.Reflection under the name the screens use. */
object x_2 {
    @JvmStatic fun a(jClass: Class<*>) = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass)
}

/** The search tab's description icon, built once. */
object j_2 {
    @JvmField var x: ImageVector? = null
}
