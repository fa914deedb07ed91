package app.profile

/** The profile columns QueryTask reads by position: pubkey, name, about, picture, lud16, createdAt. */
data class ProfileRecord(
    val pubkey: String,
    val name: String?,
    val about: String?,
    val picture: String?,
    val lud16: String?,
    val createdAt: Long?,
)
