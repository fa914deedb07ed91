package app.model

/** An item of a paged list: [id] names it, [createdAt] orders it. */
interface Entry {
    fun id(): String?
    val createdAt: Long
}
