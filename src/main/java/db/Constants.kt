package db

import kotlin.reflect.jvm.internal.impl.resolve.constants.BooleanValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.DoubleValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.FloatValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerLiteralTypeConstructor

/** kotlin-reflect's constant values under their mangled names. */

/** One mangled name for the float, double and boolean values. */
fun c_2(value: Float) = FloatValue(value)
fun c_2(value: Double) = DoubleValue(value)
fun c_2(value: Boolean) = BooleanValue(value)

val IntegerLiteralTypeConstructor.c get() = possibleTypes
