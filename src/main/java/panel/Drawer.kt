package panel

import androidx.compose.animation.core.spring
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue

/** Material 3's drawer state and values under the names the drawer jobs use. */
typealias PanelState = DrawerState
typealias PanelValue = DrawerValue

suspend fun PanelState.animateTo(targetValue: PanelValue) = animateTo(targetValue, spring())
