package app.ui.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lanberel.nozzle.R

/** A media link in a post: a tap on the url opens the media, the button asks to show media inline. */
@Composable
fun MediaContent(mediaUrl: String, onShowMedia: (String) -> Unit, onShouldShowMedia: (Boolean) -> Unit) {
    Column {
        Text(text = mediaUrl, modifier = Modifier.clickable { onShowMedia(mediaUrl) })
        TextButton(onClick = { onShouldShowMedia(true) }) { Text(stringResource(R.string.show_media)) }
    }
}
