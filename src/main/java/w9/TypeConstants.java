package w9;

import f8.ListUtils;

import ia.PeerTypes;

import java.util.LinkedHashSet;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class TypeConstants {
	public static final LinkedHashSet ALLOWED_TYPES;
	public static final ClassId DEFAULT_TYPE;

	static {
		// The LinkedHashSet keeps this listing order. Raw types mapping to an equal PeerType
		// collapse into one entry.
		Iterable listOf = ListUtils.listOf(new FqName[]{PeerTypes.TYPE_A, PeerTypes.TYPE_H, PeerTypes.TYPE_I, PeerTypes.TYPE_C, PeerTypes.TYPE_D, PeerTypes.TYPE_F});
		LinkedHashSet linkedHashSet = new LinkedHashSet<>();
		for (FqName rawType : (Iterable<FqName>) listOf) {
			linkedHashSet.add(ClassId.topLevel(rawType));
		}
		ALLOWED_TYPES = linkedHashSet;
		DEFAULT_TYPE = ClassId.topLevel(PeerTypes.TYPE_G);
	}
}
