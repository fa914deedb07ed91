@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOfWithCompositionLocalInjection
import androidx.compose.ui.node.ComposeUiNode

/** A layout node emitted in compiled form: the updates of the node being built, its materializer and the group ends. */
object LayoutNodes {
    /** Updater.set on the node being built. */
    @JvmStatic fun <V> set(composer: Composer, value: V, block: Function2<ComposeUiNode, V, Unit>) = Updater<ComposeUiNode>(composer).set(value, block)

    /** Remembers the composite key hash and sets it on the node. */
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Composer, key: Int, block: Function2<ComposeUiNode, Int, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(key, block)
    }

    /**
     * The modifier's materializer (materializerOfWithCompositionLocalInjection) as the (updater, composer,
     * changed) function that it is on the JVM (a plain cast: Kotlin's function-type cast takes a
     * composable lambda for arity 2).
     */
    @JvmStatic fun modifierMaterializer(modifier: Modifier?): Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> =
        uncheckedCast(materializerOfWithCompositionLocalInjection(modifier!!))

    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any): T = value as T

    /** Runs a materializer on the node being built (a SkippableUpdater cannot be made from Java). */
    @JvmStatic fun materialize(materializer: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>, composer: Composer, changed: Int) =
        materializer(SkippableUpdater(composer), composer, changed)

    /** Four group ends, innermost first; true ends a node, false a replaceable group. */
    @JvmStatic fun endGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
        for (isNode in booleanArrayOf(a, b, c, d)) if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }
}
