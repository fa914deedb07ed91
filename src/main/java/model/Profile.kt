package model

/** A row of a profile list: the pubkey and its name (empty while unknown). */
data class Profile(
    @JvmField val pubkey: String,
    @JvmField val name: String,
) : app.model.Entry {
    override fun id() = pubkey

    /** Rows are ordered by pubkey, not by time. */
    override val createdAt get() = 0L
}
