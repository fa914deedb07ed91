/*
 * Wraps the cleanup that a disposable effect returns, so that disposing it releases a captured
 * saveable-state registry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.ui2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.platform.DisposableSaveableStateRegistry

/** The merged onDispose result: kind 4 disposes the captured saveable-state registry. */
class CaptureLambda(private val kind: Int, private val captured: Any?) : DisposableEffectResult {
    /**
     * kind is not read, so captured must be a DisposableSaveableStateRegistry every time.
     */
    override fun dispose() = (captured as DisposableSaveableStateRegistry).dispose()
}
