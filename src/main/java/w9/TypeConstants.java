package w9;

import f8.ListUtils;

import ia.PeerTypes;

import java.util.LinkedHashSet;

import ya.PeerType;
import ya.RawType;

public abstract class TypeConstants {
	public static final LinkedHashSet ALLOWED_TYPES;
	public static final PeerType DEFAULT_TYPE;

	static {
		// The LinkedHashSet keeps this listing order. Raw types mapping to an equal PeerType
		// collapse into one entry.
		Iterable listOf = ListUtils.listOf(new RawType[]{PeerTypes.TYPE_A, PeerTypes.TYPE_H, PeerTypes.TYPE_I, PeerTypes.TYPE_C, PeerTypes.TYPE_D, PeerTypes.TYPE_F});
		LinkedHashSet linkedHashSet = new LinkedHashSet<>();
		for (RawType rawType : (Iterable<RawType>) listOf) {
			linkedHashSet.add(PeerType.of(rawType));
		}
		ALLOWED_TYPES = linkedHashSet;
		DEFAULT_TYPE = PeerType.of(PeerTypes.TYPE_G);
	}
}
