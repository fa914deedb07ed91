package app.ui.compose2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A number in a text; ValueCallLambda restarts it. */
@Composable fun ValueContent(value: Long) = Text(value.toString())
