@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import androidx.compose.foundation.layout.height

/** Room helpers and screen parts under an invented holder name. */
object CursorUtils {
    @Suppress("UNCHECKED_CAST")
    suspend fun executeQuery(db: RoomDatabase, signal: CancellationSignal, callable: Callable<*>): List<String> =
        CoroutinesRoom.execute(db, false, signal, callable) as List<String>

    fun finish(list: List<String>): List<String> = list.toList()
    @androidx.compose.runtime.Composable
    @JvmStatic fun NozzleDrawer(viewModel: app.compose.NozzleDrawerViewModel, enabled: Boolean, navActions: app.nav.NavActions, onClick: () -> Any?, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) =
        app.compose.NozzleDrawer(viewModel, enabled, navActions, onClick, modifier)
    /** Space above a screen's content, and below it. */
    @androidx.compose.runtime.Composable
    @JvmStatic fun Header() = androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.height(app.theme.LocalSpacing.current.xxl))
    @androidx.compose.runtime.Composable
    @JvmStatic fun Footer() = androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.height(app.theme.LocalSpacing.current.xxl))
}
