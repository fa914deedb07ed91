/*
 * Checks which transition CrossFadeFactory picks for Coil results, and what each one does to a
 * recording TransitionTarget. A network result cross-fades, a memory-cache result is set directly,
 * and the NO_TRANSITION factory hands an error drawable to onError.
 */
package transition

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.test.core.app.ApplicationProvider
import coil.decode.DataSource
import coil.drawable.CrossfadeDrawable
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transition.TransitionTarget
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransitionTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Keeps what each callback received: onSuccess replaces drawable, which starts as a
     * ColorDrawable, and onError stores its argument in error.
     */
    private class Target(context: Context) : TransitionTarget {
        override val view = View(context)
        override var drawable: Drawable? = ColorDrawable(0)
        var error: Drawable? = null
        override fun onSuccess(result: Drawable) { drawable = result }
        override fun onError(error: Drawable?) { this.error = error }
    }

    private fun success(source: DataSource, image: Drawable) =
        SuccessResult(image, ImageRequest.Builder(context).data("x").build(), source, null, null, false, false)

    @Test
    fun crossFadesOnlyResultsNotFromTheMemoryCache() {
        val image = ColorDrawable(1)
        val target = Target(context)
        val fromNetwork = CrossFadeFactory(100).create(target, success(DataSource.NETWORK, image))
        assertTrue(fromNetwork is CrossFadeTransition)
        fromNetwork.transition()
        // The network case leaves a CrossfadeDrawable on the target whose end is the very same
        // image instance.
        assertSame(image, (target.drawable as CrossfadeDrawable).end)

        val fromMemory = CrossFadeFactory(100).create(target, success(DataSource.MEMORY_CACHE, image))
        // A MEMORY_CACHE source gets NoTransition, which puts the image on the target as it is.
        assertTrue(fromMemory is NoTransition)
        fromMemory.transition()
        assertSame(image, target.drawable)

        val failure = ColorDrawable(2)
        TransitionFactory.NO_TRANSITION.create(target, ErrorResult(failure, ImageRequest.Builder(context).build(), Exception())).transition()
        assertSame(failure, target.error)
    }
}
