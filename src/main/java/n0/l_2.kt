@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package n0

/** Mangled static holder: each member calls one library function. */
object l_2 {
    /** Outline: remember the composite key hash and set it on the node. */
    @JvmStatic fun D(hash: Int, composer: androidx.compose.runtime.Composer, key: Int, block: Function2<androidx.compose.ui.node.ComposeUiNode, Int, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(key, block)
    }
    /** Outline: four group ends; true ends a node. */
    @JvmStatic fun H(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
        for (isNode in booleanArrayOf(a, b, c, d)) if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }
}
