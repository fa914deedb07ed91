@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package a4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode

/** Mangled static holder: R8 outlines (hash combining, Compose layout emission). */
object b_2 {
    @JvmStatic fun i(value: Any, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor

    /** Outline: run the modifier materializer, then open the content group. */
    @JvmStatic fun v(changed: Int, materializer: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>, updater: SkippableUpdater<ComposeUiNode>, composer: Composer, key: Int) {
        materializer.invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }
    /** The factory's default create with extras: create without them. */
    @JvmStatic fun a(factory: androidx.lifecycle.ViewModelProvider.Factory, modelClass: Class<androidx.lifecycle.ViewModel>, extras: androidx.lifecycle.viewmodel.CreationExtras): androidx.lifecycle.ViewModel = factory.create(modelClass)
}
