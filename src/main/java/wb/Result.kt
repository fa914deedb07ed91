@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package wb

/** kotlin.Result's failure wrapper under its mangled name. */
typealias h_2 = Result.Failure

val Result.Failure.a: Throwable get() = exception
