package common

import entities.EventEntity
import kotlin.jvm.internal.Intrinsics

/** kotlin.jvm.internal.Intrinsics under an invented name, and the composer's quote id decoder. */
object CursorUtils {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)
    @JvmStatic fun checkParameterNotNull(name: String, value: Any?) = Intrinsics.checkNotNullParameter(value, name)

    /** A hex event id, or a note/nevent (with or without "nostr:"), as an event reference; else null. */
    @JvmStatic fun parseEventReference(id: String): EventEntity? =
        if (Regex("[0-9a-f]{64}").matches(id)) EventEntity(id, emptyList())
        else util.CursorUtils.decodeEventEntity(util.CursorUtils.stripUriPrefix(id))
}
