package sb

/** kotlin-reflect's type-system marker interfaces under their mangled names. */
typealias c_2 = kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker
typealias e_2 = kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker
typealias f_2 = kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
typealias g_2 = kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
typealias h_2 = kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
