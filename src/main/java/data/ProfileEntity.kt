package data

/** A row of the profile table. */
data class ProfileEntity(
    val pubkey: String,
    val name: String?,
    val about: String?,
    val picture: String?,
    val nip05: String?,
    val lud16: String?,
    val createdAt: Long?,
)
