package app.ui4

import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import androidx.core.view.ViewCompat
import com.lanberel.nozzle.R
import java.lang.ref.WeakReference

/**
 * A root view's record of unhandled key events (kept as its view tag): the views that took each
 * pressed key code ([capturedKeys]) and the last event seen ([lastDispatchedPreViewKeyEvent]).
 */
class UnhandledKeyEventManager {
    @JvmField var capturedKeys = SparseArray<WeakReference<View>>()
    @JvmField var lastDispatchedPreViewKeyEvent: WeakReference<KeyEvent>? = null

    companion object {
        /** Hands the root's last event to [view]'s unhandled-key listeners, the last added first. */
        @JvmStatic fun callUnhandledKeyListeners(view: View): Boolean {
            val listeners = view.getTag(R.id.tag_unhandled_key_listeners) as? ArrayList<*> ?: return false
            val event = (view.rootView.getTag(R.id.tag_unhandled_key_event_manager) as? UnhandledKeyEventManager)?.lastDispatchedPreViewKeyEvent?.get() ?: return false
            return listeners.asReversed().any { (it as ViewCompat.OnUnhandledKeyEventListenerCompat).onUnhandledKeyEvent(view, event) }
        }
    }
}
