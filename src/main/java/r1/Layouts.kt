@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")

package r1

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState
import androidx.compose.ui.layout.SubcomposeLayoutState

/** Compose layout types and SubcomposeLayout state members under their mangled names. */
typealias a_2 = AlignmentLine
typealias b1_2 = SubcomposeLayoutState.PrecomposedSlotHandle
typealias e0_2 = LayoutNodeSubcompositionsState

fun b1_2.a() = dispose()
val e0_2.B: MutableVector<Any?> get() = postLookaheadComposedSlotIds
val e0_2.t: Int get() = currentPostLookaheadIndex
