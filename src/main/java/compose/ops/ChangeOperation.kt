@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package compose.ops

import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter

/**
 * One recorded change: [ints] int and [objects] object arguments, read from [ChangeArgs] by index
 * when it is applied. (The runtime's own Operation is sealed, so the ops here extend this base.)
 */
abstract class ChangeOperation(val ints: Int = 0, val objects: Int = 0) {
    abstract fun apply(args: ChangeArgs, applier: Applier<*>, slots: SlotWriter, rememberManager: RememberManager)

    open fun getIntParameterName(index: Int): String = "IntParameter($index)"

    open fun getObjectParameterName(index: Int): String = "ObjectParameter($index)"
}

/** The arguments of one [ChangeOperation]. */
interface ChangeArgs {
    fun getInt(index: Int): Int

    fun getObject(index: Int): Any?
}
