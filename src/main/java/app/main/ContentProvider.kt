@file:Suppress("DEPRECATION", "DEPRECATION_ERROR")

package app.main

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Indication as its Java implementors write it: compose = rememberUpdatedInstance with the composer passed in. */
interface ContentProvider : Indication {
    fun compose(interactions: InteractionSource, composer: Composer): ContentInstance

    @Composable
    override fun rememberUpdatedInstance(interactionSource: InteractionSource): IndicationInstance =
        compose(interactionSource, currentComposer)
}

/** IndicationInstance under the name its callers use. */
interface ContentInstance : IndicationInstance

/** The instance that draws the content alone, with no indication over it. */
object EmptyContentInstance : ContentInstance {
    override fun ContentDrawScope.drawIndication() = drawContent()
}
