/*
 * Applies SettingsNode's semantics to a fresh SemanticsConfiguration outside any composition, with
 * isPreviewMode set. It expects Focused to read true and the RequestFocus action to be present.
 */
package app.main

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SettingsNodeTest {
    @Test
    fun semanticsTellFocusAndOfferTheRequestFocusAction() {
        val node = SettingsNode().apply { isPreviewMode = true }
        val config = SemanticsConfiguration()
        with(node) { config.applySemantics() }
        assertEquals(true, config[SemanticsProperties.Focused])
        assertTrue(SemanticsActions.RequestFocus in config)
    }
}
