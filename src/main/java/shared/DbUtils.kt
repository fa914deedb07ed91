package shared

import com.google.gson.internal.`$Gson$Preconditions`
import com.google.gson.internal.`$Gson$Types`
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Type
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Gson's type helpers (`$Gson$Types`) under an invented holder name. */
object DbUtils {
    @JvmField val EMPTY_TYPES: Array<Type> = arrayOf()
    @JvmStatic fun canonicalize(type: Type): Type = `$Gson$Types`.canonicalize(type)
    @JvmStatic fun typesEqual(a: Type, b: Type): Boolean = `$Gson$Types`.equals(a, b)
    @JvmStatic fun typeToString(type: Type): String = `$Gson$Types`.typeToString(type)
    @JvmStatic fun validateType(type: Type) = `$Gson$Preconditions`.checkArgument(type !is Class<*> || !type.isPrimitive)

    /** An image's placeholder slot: [content] centred in [modifier]. */
    @Composable @JvmStatic fun drawImageSlot(modifier: Modifier, content: @Composable () -> Any?) = Box(modifier, contentAlignment = Alignment.Center) { content() }
    @JvmStatic fun scopeOf(viewModel: androidx.lifecycle.ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope
}
