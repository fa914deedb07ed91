package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lanberel.nozzle.R

/** The screens' small composables, for Java callers. */
object Screens {
    /** What a screen shows with nothing to show: an empty box over the space. */
    @Composable @JvmStatic fun EmptyContent() = Box(Modifier.fillMaxSize())
    /** A spinner while content loads. */
    @Composable @JvmStatic fun LoadingContent() = CircularProgressIndicator()
    /** The floating add button (a new post). */
    @Composable @JvmStatic fun ActionButton(onClick: () -> Any?) = FloatingActionButton(onClick = { onClick() }) { Icon(Icons.Filled.Add, stringResource(R.string.post_your_thoughts)) }
    /** The top bar's menu button (the drawer). */
    @Composable @JvmStatic fun MenuButton(onClick: () -> Any?) = IconButton(onClick = { onClick() }) { Icon(Icons.Filled.Menu, null) }
    @Composable @JvmStatic fun CloseButton(onClick: () -> Any?) = IconButton(onClick = { onClick() }) { Icon(Icons.Filled.Close, null) }
}
