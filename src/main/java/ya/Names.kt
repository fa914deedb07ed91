package ya

/** kotlin-reflect's names under their mangled names. */
typealias c_2 = kotlin.reflect.jvm.internal.impl.name.FqName
typealias e_2 = kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe

fun c_2.d() = isRoot
fun c_2.e() = parent()
fun c_2.b() = asString()
