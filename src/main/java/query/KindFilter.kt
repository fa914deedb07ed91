package query

/** Which posts a page holds: those without a parent ([roots]) and/or replies. */
class KindFilter(val roots: Boolean, val replies: Boolean)
