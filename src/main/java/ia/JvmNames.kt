package ia

/** kotlin-reflect's special built-in properties: j = property FqName to JVM getter name. */
object r0_2 {
    @JvmField val j = kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties.INSTANCE.getPROPERTY_FQ_NAME_TO_JVM_GETTER_NAME_MAP()
}

/** Nullability annotation states by annotation name (b = the states map). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
typealias i0 = kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStatesImpl<*>

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
val i0.b get() = states
