package t

/** An unused static of the account screens' merged class; no use tells its type. */
typealias k0_2 = Any
