/*
 * Checks ScreenSizeResolver under a fixed 360 by 640 dp xhdpi configuration, FixedSizeResolver
 * returning its size unchanged, and PixelSize refusing zero.
 */
package size

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SizeResolverTest {
    @Test
    fun resolversGiveTheirSizes() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // 640dp at xhdpi is 1280 px, the display's longer side.
        assertEquals(Size(PixelSize(1280), PixelSize(1280)), ScreenSizeResolver(context).resolve())
        assertEquals(Size.UNDEFINED, FixedSizeResolver(Size.UNDEFINED).resolve())
        assertThrows(IllegalArgumentException::class.java) { PixelSize(0) }
        // Without this Unit the method would return the Throwable from assertThrows, and JUnit 4
        // rejects test methods that are not void.
        Unit
    }
}
