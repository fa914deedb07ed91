package c3

import android.view.KeyEvent
import android.view.View

/** ViewCompat's pre-hierarchy dispatch of unhandled key events (package-private there): the root view's record of them. */
object s0_2 {
    @JvmStatic fun b(view: View, event: KeyEvent): Boolean = app.ui4.dispatchUnhandledKeyEvent(view.rootView, event)
}
