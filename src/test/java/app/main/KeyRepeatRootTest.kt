/*
 * Tests KeyRepeatRoot by installing it directly into MainActivity's ComposeView through a
 * hand-made ModifierNodeElement. The element keeps the created node in node, so key events can be
 * fed straight to onNativeKeyEvent. A coroutine records every interaction on the shared
 * MutableInteractionSource in seen, and the node's callback counts into clicks. Each test calls
 * show() first, then reads results inside runOnIdle, so composition and the collector have run.
 */
package app.main

import android.view.KeyEvent
import android.view.ViewGroup
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class KeyRepeatRootTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private val source = MutableInteractionSource()
    private val seen = mutableListOf<Interaction>()
    private var clicks = 0
    /**
     * Assigned only in create(), so reading it before show() has composed throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var node: KeyRepeatRoot

    /**
     * create() hands the test's source and a callback that increments clicks to a new
     * KeyRepeatRoot and keeps it in node. update does nothing, so the node keeps its constructor
     * arguments.
     */
    private inner class RootElement : ModifierNodeElement<KeyRepeatRoot>() {
        override fun create() = KeyRepeatRoot(source, true, null, null, { clicks++ }).also { node = it }
        override fun update(node: KeyRepeatRoot) {}
        override fun equals(other: Any?) = other === this
        override fun hashCode() = 0
    }

    /**
     * The activity's content view holds a ComposeView as its first child; calling setContent on it
     * replaces the app's UI with only the tagged Box.
     */
    private fun show() = rule.runOnUiThread {
        (rule.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).setContent {
            LaunchedEffect(Unit) { source.interactions.collect { seen += it } }
            Box(Modifier.size(100.dp).testTag("node").then(RootElement()))
        }
    }

    @Test
    fun aTapAndTheClickActionCallTheAction() {
        show()
        rule.onNodeWithTag("node").performClick()
        rule.onNodeWithTag("node").performSemanticsAction(SemanticsActions.OnClick)
        // The touch tap and the direct OnClick semantics action each call the callback once, hence
        // 2.
        rule.runOnIdle { assertEquals(2, clicks) }
    }

    @Test
    fun aHeldEnterKeyIsOnePressAndActsOnRelease() {
        show()
        rule.runOnIdle {
            assertTrue(node.onNativeKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)))
            // A second ACTION_DOWN while Enter is still held returns false (not consumed), and no
            // click has happened yet.
            assertFalse(node.onNativeKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)))
            assertEquals(0, clicks)
            // The click fires on ACTION_UP, which is consumed.
            assertTrue(node.onNativeKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)))
        }
        // Checked in a later idle pass, so work started by the key events and the interaction
        // collector have caught up.
        rule.runOnIdle {
            assertEquals(1, clicks)
            assertTrue(seen[0] is PressInteraction.Press)
            // The Release carries the very Press that began the hold, so the down and up form one
            // press.
            assertEquals(seen[0], (seen[1] as PressInteraction.Release).press)
        }
    }
}
