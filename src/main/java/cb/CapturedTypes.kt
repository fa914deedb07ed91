package cb

/** kotlin-reflect's captured type constructor marker under its mangled name. */
typealias b_2 = kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker
