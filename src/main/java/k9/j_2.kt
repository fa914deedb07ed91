package k9

/** Mangled static holder: each member calls one library function. */
object j_2 {
}
