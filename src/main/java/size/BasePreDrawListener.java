/*
 * Abstract pre-draw listener with no members, so each subclass still implements onPreDraw.
 */
package size;

import android.view.ViewTreeObserver;

public abstract class BasePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
}
