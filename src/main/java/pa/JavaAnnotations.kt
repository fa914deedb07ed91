package pa

/** kotlin-reflect's Java annotation model under its mangled name. */
typealias a_2 = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
