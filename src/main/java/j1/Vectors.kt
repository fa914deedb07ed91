package j1

typealias e_2 = androidx.compose.ui.graphics.vector.ImageVector
typealias f_2 = androidx.compose.ui.graphics.vector.PathBuilder

