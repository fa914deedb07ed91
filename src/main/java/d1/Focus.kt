@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalComposeUiApi::class)

package d1

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusOwner

/** Compose's focus manager and owner under their mangled names. */
typealias e_2 = FocusManager
internal typealias f_2 = FocusOwner

internal fun FocusOwner.a(force: Boolean, refreshFocusEvents: Boolean) = clearFocus(force, refreshFocusEvents, true, FocusDirection.Exit)

typealias k_2 = androidx.compose.ui.focus.FocusRequester
