package utils

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.lanberel.nozzle.R

/** Puts [text] on the clipboard and says so in a toast. */
fun copyAndToast(text: String, context: Context, clipboardManager: ClipboardManager) {
    clipboardManager.setText(AnnotatedString(text))
    Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show()
}
