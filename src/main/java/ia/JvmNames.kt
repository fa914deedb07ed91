package ia

import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames

/** kotlin-reflect's JvmAbi names under a mangled holder name. */
object TypeFlags {
    @JvmField val FLAGGED = JvmAbi.INSTANCE.getREPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION()
}

/** kotlin-reflect's JvmAnnotationNames under a mangled holder name. */
object PeerTypes {
    @JvmField val TYPE_A = JvmAnnotationNames.METADATA_FQ_NAME
    @JvmField val TYPE_H = JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION
    @JvmField val TYPE_I = JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION
    @JvmField val TYPE_C = JvmAnnotationNames.TARGET_ANNOTATION
    @JvmField val TYPE_D = JvmAnnotationNames.RETENTION_ANNOTATION
    @JvmField val TYPE_F = JvmAnnotationNames.DOCUMENTED_ANNOTATION
    @JvmField val TYPE_G = JvmAnnotationNames.REPEATABLE_ANNOTATION
}

/** kotlin-reflect's special built-in properties: j = property FqName to JVM getter name. */
object r0_2 {
    @JvmField val j = kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties.INSTANCE.getPROPERTY_FQ_NAME_TO_JVM_GETTER_NAME_MAP()
}

/** Nullability annotation states by annotation name (b = the states map). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
typealias i0 = kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStatesImpl<*>

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
val i0.b get() = states
