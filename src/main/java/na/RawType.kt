package na

/** kotlin-reflect's raw-type marker under its mangled name. */
typealias f_2 = kotlin.reflect.jvm.internal.impl.types.RawType
