package model

/** A row of a profile list: the pubkey and its name (empty while unknown). */
data class Profile(
    @JvmField val pubkey: String,
    @JvmField val name: String,
)
