package platform


/** Compose UI's Android composition locals. */
object DataSource {
    @JvmField val LocalContext = androidx.compose.ui.platform.LocalContext
}
