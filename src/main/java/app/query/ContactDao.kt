package app.query

/** The contact DAO. */
interface ContactDao
