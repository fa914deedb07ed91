package c3

import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import androidx.core.view.KeyEventDispatcher
import androidx.core.view.ViewCompat
import com.lanberel.nozzle.R
import java.lang.ref.WeakReference

/** androidx.core's key event dispatch under its mangled names. */
typealias l_2 = KeyEventDispatcher.Component

fun KeyEventDispatcher.Component.c(event: KeyEvent): Boolean = superDispatchKeyEvent(event)

object f0 {
    @JvmStatic fun b(view: View): Boolean = ViewCompat.isAttachedToWindow(view)
}

/**
 * A root view's record of unhandled key events (kept as its view tag): the views that took each
 * pressed key code ([b]) and the last event seen ([c]).
 */
class r0_2 {
    @JvmField var b = SparseArray<WeakReference<View>>()
    @JvmField var c: WeakReference<KeyEvent>? = null

    companion object {
        /** Hands the root's last event to [view]'s unhandled-key listeners, the last added first. */
        @JvmStatic fun b(view: View): Boolean {
            val listeners = view.getTag(R.id.tag_unhandled_key_listeners) as? ArrayList<*> ?: return false
            val event = (view.rootView.getTag(R.id.tag_unhandled_key_event_manager) as? r0_2)?.c?.get() ?: return false
            return listeners.asReversed().any { (it as ViewCompat.OnUnhandledKeyEventListenerCompat).onUnhandledKeyEvent(view, event) }
        }
    }
}
