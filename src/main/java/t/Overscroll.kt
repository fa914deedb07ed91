@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalFoundationApi::class)

package t

import android.content.Context
import android.widget.EdgeEffect
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.NoOpOverscrollEffect
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.foundation.OverscrollEffect

/** Compose foundation's overscroll classes under their mangled names. */
typealias i2_2 = OverscrollEffect

fun k_2(context: Context, configuration: OverscrollConfiguration): OverscrollEffect = AndroidEdgeEffectOverscrollEffect(context, configuration)

object f2_2 {
    @JvmField val a: OverscrollEffect = NoOpOverscrollEffect
}

object h2_2 {
    @JvmField val a = LocalOverscrollConfiguration
}

object o_2 {
    @JvmField val a = Api31Impl
}

/** foundation's EdgeEffectCompat.Api31Impl: the EdgeEffect calls added in API level 31. */
object Api31Impl {
    @JvmStatic fun b(effect: EdgeEffect): Float = effect.distance
}
