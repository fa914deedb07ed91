package w9;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi;
import kotlin.jvm.internal.Ref;

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class PeerFlagHandler implements KotlinJvmBinaryClass.AnnotationVisitor {
	public final Ref.BooleanRef found;

	public PeerFlagHandler(Ref.BooleanRef found) {
		this.found = found;
	}

	@Override
	public final void visitEnd() {
	}

	/**
	 * Sets the found flag when the annotation is the repeatable annotation container meta-annotation.
	 * Nothing here clears it, and visitEnd leaves it alone. Always returns null.
	 */
	@Override
	public final KotlinJvmBinaryClass.AnnotationArgumentVisitor visitAnnotation(ClassId classId, SourceElement source) {
		if (Intrinsics.areEqual(classId, JvmAbi.INSTANCE.getREPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION())) {
			this.found.element = true;
		}
		return null;
	}
}
