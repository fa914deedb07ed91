/*
 * Checks that ZeroFlingBehavior.INSTANCE passes scroll and fling through unchanged. The lambda
 * halves (3, 4) to (1.5, 2), which applyToScroll returns as is. The fling velocity reaches the
 * lambda intact, and isInProgress stays false.
 */
package app.main

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ZeroFlingBehaviorTest {
    @Test
    fun scrollAndFlingGoToTheScrollerUntouched() = runBlocking {
        val effect = ZeroFlingBehavior.INSTANCE
        assertEquals(Offset(1.5f, 2f), effect.applyToScroll(Offset(3f, 4f), NestedScrollSource.UserInput) { it / 2f })
        var flung: Velocity? = null
        effect.applyToFling(Velocity(5f, 6f)) { flung = it; Velocity.Zero }
        assertEquals(Velocity(5f, 6f), flung)
        assertFalse(effect.isInProgress)
    }
}
