package app.widgets

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.IconType
import com.lanberel.nozzle.R

/** The screens' shared widgets. */
object Widgets {
    /** The screens' back button. */
    @Composable @JvmStatic fun BackButton(onClick: () -> Any?) = IconButton(onClick = { onClick() }) { Icon(IconType.GoBack, stringResource(R.string.return_back)) }
}
