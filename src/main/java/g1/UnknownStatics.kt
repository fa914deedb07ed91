package g1

/** An unused static of the account screens' merged class; no use tells its type. */
typealias s_2 = Any
