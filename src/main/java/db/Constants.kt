package db

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.BooleanValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.DoubleValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.FloatValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerLiteralTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** kotlin-reflect's constant values under their mangled names. */
typealias b_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue
typealias d_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.ByteValue
typealias e_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.CharValue
typealias g_2<T> = ConstantValue<T>
typealias j_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue
typealias m_2 = IntegerLiteralTypeConstructor
typealias s_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.LongValue
typealias t_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.NullValue
typealias u_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.ShortValue
typealias v_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue
typealias w_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.TypedArrayValue

/** One mangled name for the float, double and boolean values. */
fun c_2(value: Float) = FloatValue(value)
fun c_2(value: Double) = DoubleValue(value)
fun c_2(value: Boolean) = BooleanValue(value)

val IntegerLiteralTypeConstructor.c get() = possibleTypes
