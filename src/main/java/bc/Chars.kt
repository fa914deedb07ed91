@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bc

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

/** kotlin.text character functions, kotlin-reflect type helpers and a dialog host under mangled and invented holder names. */
object w_2 {
    @JvmStatic fun O(radix: Int): Int = kotlin.text.checkRadix(radix)
    @JvmStatic fun O0(parameter: TypeParameterDescriptor) = TypeUtilsKt.getRepresentativeUpperBound(parameter)
    @JvmStatic fun U0(parameter: TypeParameterDescriptor, selfConstructor: TypeConstructor?, mask: Int) =
        TypeUtilsKt.hasTypeParameterRecursiveBounds(parameter, selfConstructor, null)

    /** The app's dialog host: shows [content] in a dialog while [show] is set. */
    @Composable
    @JvmStatic fun i(show: Boolean, onDismiss: () -> Unit, content: @Composable () -> Unit) {
        if (show) Dialog(onDismissRequest = onDismiss, content = content)
    }
}

object CharPredicates {
    @JvmStatic fun isWhitespace(char: Char): Boolean = char.isWhitespace()
}

object d0_2 {
    @JvmField val b: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
