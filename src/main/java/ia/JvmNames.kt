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
