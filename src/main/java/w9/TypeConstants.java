/*
 * Builds two constants at class load from JvmAnnotationNames: a set of ClassIds for a fixed group
 * of annotation names, and a separate ClassId for the repeatable annotation. Both are final and
 * filled once in the static block.
 */
package w9;

import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class TypeConstants {
	public static final LinkedHashSet SPECIAL_ANNOTATIONS;
	public static final ClassId REPEATABLE_ANNOTATION;

	static {
		// The LinkedHashSet keeps this listing order. Names mapping to an equal ClassId
		// collapse into one entry.
		Iterable names = CollectionsKt.listOf(new FqName[]{JvmAnnotationNames.METADATA_FQ_NAME, JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION, JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION, JvmAnnotationNames.TARGET_ANNOTATION, JvmAnnotationNames.RETENTION_ANNOTATION, JvmAnnotationNames.DOCUMENTED_ANNOTATION});
		LinkedHashSet linkedHashSet = new LinkedHashSet<>();
		for (FqName name : (Iterable<FqName>) names) {
			// Each FqName becomes a top-level ClassId, so set lookups must use ClassIds built the
			// same way.
			linkedHashSet.add(ClassId.topLevel(name));
		}
		SPECIAL_ANNOTATIONS = linkedHashSet;
		// Kept outside SPECIAL_ANNOTATIONS, so a membership test on that set does not match it.
		REPEATABLE_ANNOTATION = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION);
	}
}
