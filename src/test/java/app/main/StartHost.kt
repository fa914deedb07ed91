package app.main

import android.graphics.Bitmap
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.isFocused
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import stubs.relay.RelayStub

/**
 * The README's start command, not a test: runs the launcher activity in Robolectric, opens the route
 * in -Droute, applies the steps in -Dsteps ("tap:Text;type:words;wait:1000;back", separated by ';'; a tap finds a text or an icon's description) and after
 * the start and each step writes target/screens/N.png and prints the texts on screen. The relay
 * stand-in runs on 127.0.0.1 and the app's relays and NIP-05 lookups point at it.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartHost {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    companion object {
        @BeforeClass @JvmStatic fun relay() {
            val stub = RelayStub().start()
            System.setProperty("nostr.relay", stub.relayUrl)
            System.setProperty("nostr.nip05", stub.nip05Url)
        }
    }

    @Test
    fun run() {
        assumeTrue(System.getProperty("route") != null)
        val route = System.getProperty("route")!!
        rule.runOnUiThread { rule.activity.navController.navigate(route) }
        val steps = System.getProperty("steps").orEmpty().split(';').filter { it.isNotBlank() }
        shot(0, "start $route")
        steps.forEachIndexed { i, step ->
            val arg = step.substringAfter(':')
            when (step.substringBefore(':')) {
                "tap" -> rule.onNode(hasText(arg) or hasContentDescription(arg)).performClick()
                "type" -> rule.onNode(isFocused()).performTextInput(arg)
                "wait" -> repeat(arg.toInt() / 100) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) } // the main looper runs meanwhile
                "back" -> rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
            }
            shot(i + 1, step)
        }
    }

    private fun shot(n: Int, step: String) {
        rule.waitForIdle()
        shadowOf(Looper.getMainLooper()).idle()
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        val file = File("target/screens/$n.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
            node.children.forEach(::walk)
        }
        walk(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        println("== $n: $step -> ${file.path}")
        texts.forEach { println("  $it") }
    }
}
