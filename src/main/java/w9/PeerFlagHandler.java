package w9;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

import ia.TypeFlags;

import kotlin.jvm.internal.Ref;

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class PeerFlagHandler implements KotlinJvmBinaryClass.AnnotationVisitor {
	public final Ref.BooleanRef session;

	public PeerFlagHandler(Ref.BooleanRef sessionState) {
		this.session = sessionState;
	}

	@Override
	public final void visitEnd() {
	}

	/**
	 * Sets the session flag when the type equals FLAGGED. Nothing here clears it, and visitEnd leaves
	 * it alone. Always returns null.
	 */
	@Override
	public final KotlinJvmBinaryClass.AnnotationArgumentVisitor visitAnnotation(ClassId peerType, SourceElement handshakeContext) {
		if (Intrinsics.areEqual(peerType, TypeFlags.FLAGGED)) {
			this.session.element = true;
		}
		return null;
	}
}
