package app.ui4

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import app.profile.ProfileState
import app.theme.IconType
import app.theme.SizingProvider
import app.theme.SpacingProvider
import app.theme.getFadedContentColor

import com.lanberel.nozzle.R

@Composable
fun showUserProfile(
    profile: ProfileState,
    loggedIn: Boolean,
    showEdit: Boolean,
    postCardLambdas: PostCardLambdas,
    onNavigate: (String) -> Unit,
    onBack: () -> Unit,
    onRefresh: () -> Unit
) {
    val lazyListState = rememberLazyListState(profile.feed.size)
    val pubkey = profile.pubkey?.pubkey?.hex
    // The flag is keyed by pubkey, so opening another profile resets it and allows one more scroll
    // to the top.
    val hasScrolled = remember(pubkey) { mutableStateOf(false) }
    LaunchedEffect(pubkey) {
        // Scrolling is skipped while the feed is empty, and after it has already run once for this
        // profile.
        if (hasScrolled.value || profile.feed.isEmpty()) return@LaunchedEffect
        lazyListState.scrollToItem(0)
        hasScrolled.value = true
    }
    ComposeUi.CategoryLabel(showEdit, onBack) {
        ProfileFeed(lazyListState, profile, onBack, onRefresh, loggedIn, postCardLambdas, onNavigate)
    }
}

fun isCapturedType(type: TypeSystemSupertyped): Boolean {
    // Any type that is not a SupertypeProvider throws IllegalArgumentException naming the type and
    // its class.
    require(type is SupertypeProvider) {
        "ClassicTypeSystemContext couldn't handle: $type, ${type::class}"
    }
    return (type as SupertypeProvider).isDenotable()
}

@Composable
fun clickableNoteText(
    text: AnnotatedString,
    onNavigateToId: (String) -> Unit,
    maxLines: Int? = null,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    onClick: () -> Unit = {}
) {
    val uriHandler = LocalUriHandler.current
    val style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurface)
    val styledText = remember(text) {
        buildAnnotatedString {
            // The whole text is appended unchanged, so character offsets in styledText match those
            // in text. That lets the click handler look up annotations in the original.
            withStyle(style.toSpanStyle()) { append(text) }
        }
    }
    // With no maxLines given, the text is capped at 1024 lines.
    val counted = maxLines ?: 1024
    ClickableText(
        text = styledText,
        overflow = overflow,
        maxLines = counted,
        onClick = { offset ->
            val annotation = text.getStringAnnotations(start = offset, end = offset).firstOrNull()
            when {
                // A tap outside any annotation falls back to the general click action.
                annotation == null -> onClick()
                // Only the "URL" tag opens externally. Every other tag's item is passed on as an
                // id.
                annotation.tag == "URL" -> uriHandler.openUri(annotation.item)
                else -> onNavigateToId(annotation.item)
            }
        }
    )
}

@Composable
fun usernameField(username: MutableState<String>) {
    InfoRow(
        ComposeUi.labelText(R.string.username),
        username,
        ComposeUi.labelText(R.string.enter_your_username)
    )
}

fun isDefinitelyNotNullType(type: TypeSystemArgumentList): Boolean {
    require(type is ClassicTypeImpl) {
        "ClassicTypeSystemContext couldn't handle: $type, ${type::class}"
    }
    return ComposeUi.isMarkedNullable(type as ClassicTypeImpl)
}

@Composable
fun labelText(text: String) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = IconType.Info,
            contentDescription = text,
            modifier = Modifier.size(SizingProvider.current().largeIcon).aspectRatio(1f),
            tint = getFadedContentColor()
        )
        Spacer(modifier = Modifier.height(SpacingProvider.current().medium))
        Text(text = text, color = getFadedContentColor(), textAlign = TextAlign.Center)
    }
}

/**
 * Returns the index of the interval whose start index is the closest one not above [key].
 */
@OptIn(ExperimentalFoundationApi::class)
fun binarySearchByKey(key: Int, intervals: MutableVector<IntervalList.Interval<*>>): Int {
    var high = intervals.size - 1
    var low = 0
    // The search narrows toward the last interval whose start is not above key, and an exact start
    // match ends it at once. With starts 0, 5, 10 and key 7, mid 1 has start 5, the next start 10
    // is above 7, so it returns 1. An empty list skips the loop and returns 0.
    while (low < high) {
        // Taking half the gap and adding low keeps the sum from overflowing Int.
        val mid = (high - low) / 2 + low
        val value = intervals[mid].startIndex
        if (value != key) {
            if (value >= key) {
                high = mid - 1
                continue
            }
            // Because mid is below high here, low stays a valid index for the lookahead on the
            // next line.
            low = mid + 1
            if (key >= intervals[low].startIndex) {
                continue
            }
        }
        // Reached on an exact match, or when the next interval starts above key, so mid is the
        // answer.
        low = mid
        break
    }
    return low
}

fun hasFlexibleBounds(type: TypeSystemSupertyped): Boolean {
    require(type is SupertypeProvider) {
        "ClassicTypeSystemContext couldn't handle: $type, ${type::class}"
    }
    val bounds = (type as SupertypeProvider).descriptor()
    val isSimple = bounds is ClassTypeDescriptor
    var simple: ClassTypeDescriptor? = null
    if (isSimple) { simple = bounds as ClassTypeDescriptor }
    return (simple?.valueRepresentation() ?: null) is InlineRepresentation
}

@Composable
fun actionIcon(
    imageVector: ImageVector,
    description: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tint: Modifier = Modifier
) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(imageVector = imageVector, contentDescription = description, modifier = tint)
    }
}

fun hexDigitValue(digit: Char): Int {
    // ':' is the character right after '9', so this range covers exactly '0' to '9'.
    if (digit in '0'..<':') { return digit - '0' }
    var base = 'a'.code
    // Lower case 'a' to 'f' is tried first, then upper case 'A' to 'F'. For 'c' the result is 99 -
    // 97 + 10 = 12.
    if (digit !in 'a'..<'g') {
        base = 'A'.code
        if (digit < 'A' || digit >= 'G') {
            // Any character outside both cases and the decimal digits is rejected rather than
            // mapped.
            throw IllegalArgumentException("Unexpected hex digit: $digit")
        }
    }
    return digit.code - base + 10
}

fun isCapturedTypeArgument(type: TypeSystemSupertyped): Boolean {
    require(type is SupertypeProvider) {
        "ClassicTypeSystemContext couldn't handle: $type, ${type::class}"
    }
    return type is EmptyMarker
}

@Composable
fun relayDialog(showRelays: Boolean, onShowRelays: () -> Unit, onSend: () -> Unit, onClose: () -> Unit) {
    ComposeUi.actionIcon("", onClose) {
        IconButton(onClick = onShowRelays) {
            Icon(imageVector = Icons.Default.Settings, contentDescription = null)
        }
        // Send can only be tapped while showRelays is true.
        IconButton(onClick = onSend, enabled = showRelays) {
            Icon(imageVector = Icons.Default.Send, contentDescription = null)
        }
    }
}

fun drawBorder(drawScope: DrawScope, x: Float, y: Float, endY: Float, stroke: Float) {
    drawScope.drawLine(Color.Gray, Offset(x, y), Offset(x, endY), stroke)
}

fun isRawType(type: TypeSystemSupertyped): Boolean {
    require(type is SupertypeProvider) {
        "ClassicTypeSystemContext couldn't handle: $type, ${type::class}"
    }
    return type is TypeSimpleFactory
}

@Composable
fun editProfileButton(onNavToEditProfile: () -> Unit) {
    DbUtils.TextActionButton(ComposeUi.labelText(R.string.edit), onNavToEditProfile)
}

fun isInlineClassType(type: TypeSystemType): Boolean {
    require(type is ClassicSimpleType) {
        "ClassicTypeSystemContext couldn't handle: $type, ${type::class}"
    }
    return (type as ClassicSimpleType).isNullable()
}
