package s

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

/** Compose animation's float Animatable under its mangled name; the constructor call's last argument is the defaults mask. */
typealias d_2 = Animatable<Float, AnimationVector1D>

fun d_2(initialValue: Float, typeConverter: TwoWayConverter<Float, AnimationVector1D>, visibilityThreshold: Float, mask: Int) =
    Animatable(initialValue, typeConverter, visibilityThreshold)

/** The float vector converter. */
object y1_2 {
    @JvmField val a: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}

/** Unused statics of the account screens' merged class; no use tells their types. */
typealias p_2 = Any
typealias q = Any
