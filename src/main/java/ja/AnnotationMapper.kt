package ja

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation

/** kotlin-reflect's JavaAnnotationMapper under a mangled holder name. */
object c_2 {
    @JvmStatic fun b(c: LazyJavaResolverContext, annotation: JavaAnnotation, freshlySupported: Boolean) = JavaAnnotationMapper.INSTANCE.mapOrResolveJavaAnnotation(annotation, c, freshlySupported)
}
