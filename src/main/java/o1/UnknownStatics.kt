package o1

/** An unused static of the account screens' merged class; no use tells its type. */
typealias a_2 = Any
