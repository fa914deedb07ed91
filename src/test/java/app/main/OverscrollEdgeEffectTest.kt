/*
 * Checks OverscrollEdgeEffect under Robolectric. Its scaledDistance starts at the screen density,
 * and onPull clears a pullDistance set beforehand. A delta of 0f demands exact equality.
 */
package app.main

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OverscrollEdgeEffectTest {
    @Test
    fun pullKeepsTheScreenDensityAndResetsThePullDistance() {
        val context = RuntimeEnvironment.getApplication()
        val effect = OverscrollEdgeEffect(context)
        assertEquals(context.resources.displayMetrics.density, effect.scaledDistance, 0f)
        effect.pullDistance = 3f
        effect.onPull(0.5f, 0.5f)
        assertEquals(0f, effect.pullDistance, 0f)
    }
}
