/*
 * Checks that TransitionLambda uses the destination's own enter transition while navigating
 * forward, and the host's pop transition once the navigator's popInProgress flag is set. It also
 * checks that the shared fade factories build tweens with the host's default length. A dynamic
 * proxy implements the scope interface and returns the back stack entry from every method, so any
 * state the lambda reads is that entry.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransitionLambdaTest {
    @Test
    fun enterUsesTheDestinationsTransitionForwardAndTheHostsPopTransitionOnPop() {
        val navigator = ComposableNavigator()
        val destination = navigator.createDestination().apply { enterTransition = { fadeIn() } }
        val entry = NavBackStackEntry.create(null, destination)
        val scope = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnimatedContentTransitionScope::class.java)) { _, _, _ -> entry }
        val enter = TransitionLambda(navigator, { "host pop" }, { "host" }, 0)

        assertEquals(fadeIn(), enter(scope))
        // Setting popInProgress sends the lambda to the host-supplied pop lambda instead. Its
        // string result shows which branch ran.
        navigator.popInProgress.value = true
        assertEquals("host pop", enter(scope))
        // The host's default fades last 700 ms.
        assertEquals(fadeIn(tween(700)), FadeInSpecFactory.INSTANCE.invoke(scope))
        assertEquals(fadeOut(tween(700)), FadeOutSpecFactory.INSTANCE.invoke(scope))
    }
}
