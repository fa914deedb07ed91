package app.ui4

import android.os.Build
import android.widget.EdgeEffect
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.theme.LocalSizing
import app.theme.LocalSpacing
import com.lanberel.nozzle.R
import components.ReturnableScaffold
import info.InfoSection
import model.ThreadUI
import postcard.PostCardLambdas

/**
 * These stay null until the matching getter first runs, then hold the built vector for reuse.
 */
private var checkIconCache: ImageVector? = null
private var expandMoreIconCache: ImageVector? = null

fun typeArgumentsOf(type: sb.f_2): List<*> {
  // An unexpected implementation fails with an IllegalArgumentException naming its runtime class.
  require(type is pb.x_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
  return type.H0()
}

/** Rethrows the stored error when [value] is a failure wrapper. */
fun throwOnFailure(value: Any?) {
  // A wrapper with a null stored error still ends in a NullPointerException, so any wrapper always
  // throws; other values return normally.
  if (value is wb.h_2) {
    val error = value.a
    if (error != null) {
      throw error
    }
    wb.h_2.a(1)
    throw NullPointerException()
  }
}

@Composable
fun ThreadScreen(
  thread: ThreadUI,
  showProfilePicture: Boolean,
  autoplayMedia: Boolean,
  postCardLambdas: PostCardLambdas,
  onPrepareReply: (Any) -> Unit,
  onRefreshThreadView: () -> Unit,
  onFindPrevious: () -> Unit,
  onGoBack: () -> Unit,
) {
  ReturnableScaffold(stringResource(R.string.thread), onGoBack) {
    ThreadView(
      thread,
      showProfilePicture,
      autoplayMedia,
      postCardLambdas,
      onPrepareReply,
      onRefreshThreadView,
      onFindPrevious,
    )
  }
}

val checkIcon: ImageVector
  get() {
    // The path is built on the first read only; every later read returns that same instance.
    checkIconCache?.let { return it }
    val icon = materialIcon(name = "Filled.Check") {
      materialPath {
        moveTo(9.0f, 16.17f)
        lineTo(4.83f, 12.0f)
        lineToRelative(-1.42f, 1.41f)
        lineTo(9.0f, 19.0f)
        lineTo(21.0f, 7.0f)
        lineToRelative(-1.41f, -1.41f)
        close()
      }
    }
    checkIconCache = icon
    return icon
  }

/**
 * Returning Nothing lets callers use this call where a value is expected.
 */
fun throwUnsupportedType(type: String): Nothing {
  val hint = "If you wish to display this $type, use androidx.compose.foundation.Image."
  throw IllegalArgumentException("Unsupported type: $type. $hint")
}

@Composable
fun VisibilityToggle(
  isVisible: Boolean,
  onToggleVisibility: () -> Unit,
) {
  IconButton(
    onClick = onToggleVisibility,
    modifier = Modifier.size(LocalSizing.current.smallItem),
  ) {
    // The icon shows the action a tap will take, so visible content offers the hide icon.
    Icon(
      imageVector = if (isVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
      contentDescription = null,
    )
  }
}

fun descriptorNameOf(constructor: sb.i_2): ya.e_2 {
  require(constructor is pb.u0_2) { "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}" }
  // The descriptor cast throws ClassCastException when it is not an aa.g_2.
  return fb.d_2.h(constructor.c() as aa.g_2)
}

fun flexibleBoundOf(type: sb.e_2): pb.b0_2 {
  require(type is pb.r_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
  return type.r
}

@Composable
fun AboutYouSection(describeYou: MutableState<String>) {
  InfoRow(
    stringResource(R.string.about_you),
    describeYou,
    stringResource(R.string.describe_yourself),
    minLines = 3,
  )
}

fun edgeEffectDistance(effect: EdgeEffect): Float {
  // Below API level 31 this always reports 0 and never touches the effect.
  return if (Build.VERSION.SDK_INT >= 31) t.o_2.a.b(effect) else 0.0f
}

fun withNullability(type: sb.g_2, nullable: Boolean): pb.b0_2 {
  require(type is pb.b0_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
  return type.Q0_2(nullable)
}

@Composable
fun AdvancedSection(
  privkey: MutableState<String>,
  defaultZap: MutableState<String>,
  writeRelayLocked: MutableState<Boolean>,
) {
  // Starts collapsed and is remembered only while in composition, so leaving the screen collapses
  // it again.
  val advancedExpandedState = remember { mutableStateOf(false) }
  ToggleRow(
    title = stringResource(R.string.advanced),
    checkedValue = advancedExpandedState.value,
    onToggled = { advancedExpandedState.value = !advancedExpandedState.value },
    modifier = Modifier
      .fillMaxWidth()
      .padding(vertical = LocalSpacing.current.small),
  )
  AnimatedVisibility(visible = advancedExpandedState.value) {
    AdvancedFields(privkey, defaultZap, writeRelayLocked)
  }
}

val expandMoreIcon: ImageVector
  get() {
    expandMoreIconCache?.let { return it }
    val icon = materialIcon(name = "Filled.ExpandMore") {
      materialPath {
        moveTo(16.59f, 8.59f)
        lineTo(12.0f, 13.17f)
        lineTo(7.41f, 8.59f)
        lineTo(6.0f, 10.0f)
        lineToRelative(6.0f, 6.0f)
        lineToRelative(6.0f, -6.0f)
        close()
      }
    }
    expandMoreIconCache = icon
    return icon
  }

/** Makes a simple type nullable, or both bounds of a flexible type. */
fun makeNullable(context: qb.b_2, type: sb.f_2): sb.f_2 {
  // Any subtype other than these two fails with an IllegalStateException.
  return when (type) {
    is sb.g_2 -> context.S(type, true)
    is sb.e_2 -> context.R(context.S(context.W(type), true), context.S(context.m0(type), true))
    else -> error("sealed")
  }
}

@Composable
fun ButtonPair(
  cancel: () -> Unit,
  save: () -> Unit,
) {
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.End,
  ) {
    Button(
      onClick = cancel,
      modifier = Modifier.padding(end = LocalSpacing.current.small),
    ) {
      Text(text = stringResource(R.string.cancel))
    }
    // Together with the cancel button's end padding, this leaves two small spacing units between
    // the buttons, and the save button keeps one small unit from the row's end.
    Spacer(modifier = Modifier.width(LocalSpacing.current.small))
    Button(
      onClick = save,
      modifier = Modifier.padding(end = LocalSpacing.current.small),
    ) {
      Text(text = stringResource(R.string.save))
    }
  }
}

fun typeParameterAt(constructor: sb.i_2, index: Int): sb.j_2 {
  require(constructor is pb.u0_2) { "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}" }
  // The index is not checked here, so an out-of-range index fails on the list access, and an
  // element of another type fails the cast.
  return constructor.e()[index] as sb.j_2
}

@Composable
fun InfoSectionView(section: InfoSection) {
  Text(text = section.title, style = MaterialTheme.typography.titleMedium)
  for (item in section.items) {
    InfoItemRow(item)
  }
  Divider()
  // The divider and gap close each section, including the last one.
  Spacer(modifier = Modifier.height(LocalSpacing.current.xxl))
}

fun typeParametersOf(constructor: sb.i_2): List<*> {
  require(constructor is pb.u0_2) { "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}" }
  return constructor.e()
}

@Composable
fun TitledSection(title: String, content: @Composable () -> Unit) {
  Row(modifier = Modifier.padding(vertical = LocalSpacing.current.small)) {
    // After the spacer, the remaining width splits 30/70 between title and content, so 200 dp
    // leaves 60 dp for the title.
    Column(modifier = Modifier.weight(0.3f)) {
      Text(text = title, fontWeight = FontWeight.SemiBold)
    }
    Spacer(modifier = Modifier.width(LocalSpacing.current.small))
    Column(modifier = Modifier.weight(0.7f)) {
      content()
    }
  }
}

fun descriptorTypeOf(constructor: sb.i_2): x9.n_2 {
  require(constructor is pb.u0_2) { "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}" }
  return x9.l_2.s(constructor.c() as aa.g_2)
}

@Composable
fun LightningAddressField(lud16: MutableState<String>) {
  InfoRow(
    stringResource(R.string.lightning_address),
    lud16,
    stringResource(R.string.enter_lud16),
    maxLines = 6,
  )
}
