package metadata

/** The fields of a profile (kind 0) event's content. */
data class ProfileMetadata(
    val name: String?,
    val about: String?,
    val picture: String?,
    val nip05: String?,
    val lud16: String?,
)
