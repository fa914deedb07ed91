package shared

import com.google.gson.internal.`$Gson$Preconditions`
import com.google.gson.internal.`$Gson$Types`
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Type

/** Gson's type helpers (`$Gson$Types`) under an invented holder name. */
object DbUtils {
    @JvmField val EMPTY_TYPES: Array<Type> = arrayOf()
    @JvmStatic fun canonicalize(type: Type): Type = `$Gson$Types`.canonicalize(type)
    @JvmStatic fun typesEqual(a: Type, b: Type): Boolean = `$Gson$Types`.equals(a, b)
    @JvmStatic fun typeToString(type: Type): String = `$Gson$Types`.typeToString(type)
    @JvmStatic fun validateType(type: Type) = `$Gson$Preconditions`.checkArgument(type !is Class<*> || !type.isPrimitive)
    @JvmStatic fun scopeOf(viewModel: androidx.lifecycle.ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope
}
