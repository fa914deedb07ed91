@file:JvmName("AccountScreens")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalFoundationApi::class)

package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.theme.ColorPalette
import app.theme.Typography
import app.ui.content.MediaContent
import chiplabel.ChipLabelContent
import chips.ActionChipModel
import chips.ChipModel
import chips.ToggleChipModel
import dialog.DialogContent
import ui.ComposeUi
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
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
import callbacks.PostCallbacks
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.TextField
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import components.ActionButton
import components.CopyIcon
import components.EntryActions
import components.EntryContent
import components.InputDialogContent
import java.lang.reflect.Field
import model.Entry
import theme.currentSpacing
import utils.copyAndToast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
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
import aa.*
import ab.*
import b2.*
import db.*
import pb.*
import qb.*
import t.*
import wb.*
import x9.*

@Composable
fun MediaPreview(
    mediaUrl: String,
    onShowMedia: (String) -> Unit,
    onShouldShowMedia: (Boolean) -> Unit,
    modifier: z0.n_2 = z0.k_2.b
) {
    a8.g_2.g(modifier) {
        MediaContent(
            mediaUrl = mediaUrl, onShowMedia = onShowMedia, onShouldShowMedia = onShouldShowMedia
        )
    }
}

// Nested values are wrapped without a module; values that cannot be wrapped are skipped.
fun List<*>.toArrayValue(
    mapper: aa.d0_2?,
    elementType: x9.n_2
): db.b_2 {
    val values = y8.u_2.w4(this).mapNotNull { createConstantValue(it, mapper = null) }
    // With a mapper the element type is resolved at once; without one, the lambda resolves it from
    // whatever it is later given.
    return mapper?.let { db.w_2(values, it.m().r(elementType)) }
        ?: db.b_2(
            values
        ) { it.m().r(elementType) }
}

@Composable
fun rememberContextualProvider(): t.i2_2 {
    val context = u1.s0_2.b.current
    val configuration = t.h2_2.a.current
    // Without a configuration this falls back to t.f2_2.a.
    return configuration?.let {
        // Keyed on context and configuration, so a new provider is created only when one of them
        // changes.
        remember(context, it) { t.k_2(context, it) }
    } ?: t.f2_2.a
}

@Composable
fun DisplayItem(chip: ChipModel) {
    // Chips that are neither toggle nor action render nothing.
    when (chip) {
        is ToggleChipModel -> ComposeUi.FilterChip(

            name = chip.name, onClick = chip.onClick,
            selected = chip.selected, enabled = chip.isEnabled
        )

        is ActionChipModel -> ActionChip(

            name = chip.name, onClick = chip.onClick,
            selected = chip.selected, enabled = chip.isEnabled
        )

        else -> {}
    }

}

fun createTypeCheckerState(
    errorTypesEqualToAnything: Boolean,
    stubTypesEqualToAnything: Boolean = true,
    typeSystemContext: pb.y_2 = pb.y_2.INSTANCE,
    kotlinTypePreparator: qb.f_2 = qb.e_2.a,
    kotlinTypeRefiner: qb.h_2 = qb.g_2.a
): pb.t0_2 {
    return pb.t0_2(
        errorTypesEqualToAnything,
        stubTypesEqualToAnything,
        typeSystemContext,
        kotlinTypePreparator,
        kotlinTypeRefiner
    )
}

fun argumentsCount(type: sb.i_2): Int {
    // Throws for anything that is not pb.u0_2, and also when e() returns null.
    return (type as? pb.u0_2)?.e()?.size
        ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $type, ${type::class}")
}

@Composable
fun ActionChip(
    selected: Boolean,
    name: String,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    ComposeUi.ChipText(
        text = {
            ChipLabelContent(
                isSelected = selected,
                onClick = onClick,
                enabled = enabled
            )
        },
        description = name
    )
}

// Wraps primitives, strings and primitive arrays; null gives the null constant, any other value null.
fun createConstantValue(
    value: Any?,
    mapper: aa.d0_2?
): db.g_2<*>? {
    return when (value) {
        is Byte -> db.d_2(value as Byte)
        is Short -> db.u_2(value as Short)
        is Int -> db.j_2(value as Int)
        is Long -> db.s_2(value as Long)
        is Char -> db.e_2(value as Char)
        is Float -> db.c_2(value as Float)
        is Double -> db.c_2(value as Double)
        is Boolean -> db.c_2(value as Boolean)
        is String -> db.v_2(value as String)
        is ByteArray -> y8.q.W2(value).toArrayValue(mapper, x9.n_2.BYTE)
        is ShortArray -> value.toList().toArrayValue(mapper, x9.n_2.SHORT)
        is IntArray -> value.toList().toArrayValue(mapper, x9.n_2.INT)
        is LongArray -> value.toList().toArrayValue(mapper, x9.n_2.LONG)
        is CharArray -> value.toList().toArrayValue(mapper, x9.n_2.CHAR)
        is FloatArray -> value.toList().toArrayValue(mapper, x9.n_2.FLOAT)
        is DoubleArray -> value.toList().toArrayValue(mapper, x9.n_2.DOUBLE)
        is BooleanArray -> value.toList().toArrayValue(mapper, x9.n_2.BOOLEAN)
        // A null value wraps to db.t_2, while an unsupported type returns null. The caller's
        // mapNotNull therefore keeps null elements and drops only unsupported ones: [1, null,
        // Any()] yields two values.
        null -> db.t_2()
        else -> null
    }
}

@Composable
fun CategoryLabel(
    count: Int,
    category: String,
    onClick: () -> Unit
) {
    // The count and the following space are styled, the category is not.
    val labelText = remember(category, count) {
        val builder = b2.d_2()
        val styleIndex = builder.f(Typography.compactTextStyle)
        // The finally pops the style even if an append throws, and the category is appended only
        // after the pop, so it never inherits the count's style.
        try {
            builder.c(count.toString())
            builder.c(" ")
        } finally {
            builder.e(styleIndex)
        }
        builder.c(category)
        builder.g()
    }
    k0.k6_2.c(
        labelText,
        androidx.compose.foundation.a_2.g(
            androidx.compose.ui.draw.a_2.b(z0.k_2.b, ColorPalette.instance.chipShape),
            onClick
        )
    )
}

fun createFlexibleType(
    context: qb.b_2,
    lowerBound: sb.g_2,
    upperBound: sb.g_2
): pb.k1_2 {
    val lower = when {
        lowerBound is pb.b0_2 -> lowerBound
        else -> null
    }
    val upper = when {
        upperBound is pb.b0_2 -> upperBound
        else -> null
    }
    // Both bounds must be pb.b0_2; if either is not, this throws.
    return if (lower != null && upper != null) {
        kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory.flexibleType(lower, upper)
    } else {
        throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $context, ${context::class}")
    }
}

fun getSupertypes(
    context: qb.b_2,
    type: sb.g_2
): Collection<*>? {
    val resolved = context.a0(type)
    // Only db.m_2 results are accepted; the returned collection may still be null.
    if (resolved !is db.m_2) {
        throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $type, ${type::class}")
    }
    return resolved.c as Collection<*>?
}

@Composable
fun InfoDialog(
    show: Boolean,
    onDismiss: () -> Unit,
    onCopyId: () -> Unit,
    onCopyContent: () -> Unit,
    onFirstExtraAction: (() -> Unit)? = null,
    onSecondExtraAction: (() -> Unit)? = null,
    onThirdExtraAction: (() -> Unit)? = null
) {
    bc.w_2.i(show, onDismiss) {
        DialogContent(
            onFirstExtraAction, onDismiss, onSecondExtraAction,
            onCopyId, onCopyContent, onThirdExtraAction
        )
    }
}

fun pb.u0_2.debugString(): String {
    val builder = StringBuilder()
    appendLine("type: $this", builder)
    appendLine("hashCode: ${hashCode()}", builder)
    appendLine("javaClass: ${this::class.java.canonicalName}", builder)

    var declaration: aa.m_2? = c()
    // Walks up through p_4 until it returns null, writing two lines per level.
    while (declaration != null) {
        appendLine("fqName: ${ab.k_2.c.w(declaration)}", builder)
        appendLine("javaClass: ${declaration::class.java.canonicalName}", builder)

        declaration = declaration.p_4()
    }

    return builder.toString()
}

val cb.b_2.classicCapturedTypeUnwrapped: pb.z0_2
    get() {
        // Throws unless the receiver is qb.k_2.
        return (this as? qb.k_2)?.a
            ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $this, ${this::class}")
    }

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
    throw NullPointerException()
  }
}

@Composable
fun ThreadScreen(
  thread: ThreadUI,
  showProfilePicture: Boolean,
  autoplayMedia: Boolean,
  postCardLambdas: PostCallbacks,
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

fun descriptorTypeOf(constructor: sb.i_2): x9.n_2? {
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

var primaryIcon: ImageVector? = null

fun sb.i_2.classFqNameUnsafe(): x9.n_2? {
    // Any receiver that is not a pb.u0_2 throws IllegalArgumentException, with a message naming
    // the value and its class.
    require(this is pb.u0_2) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
    return x9.l_2.u(c() as aa.g_2)
}

@Composable
fun Nip05Field(nip05: MutableState<String>) {
    InfoRow(
        label = stringResource(R.string.nip05),
        state = nip05,
        placeholder = stringResource(R.string.enter_nip05),
        imeAction = 6,
    )
}

fun sb.j_2.representativeUpperBound(): pb.x_2 {
    require(this is aa.b1_2) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
    return bc.w_2.O0(this)
}

@Composable
fun PublicKeySection(key: String) {
    Text(
        text = stringResource(id = R.string.public_key),
        fontWeight = FontWeight.Bold
    )
    Text(text = stringResource(R.string.public_key_explanation))
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    // Edits are dropped and the field is disabled, so the key can only be read or copied through
    // the trailing icon.
    TextField(
        value = TextFieldValue(key),
        onValueChange = {},
        modifier = Modifier.fillMaxWidth(),
        enabled = false,
        trailingIcon = {
            CopyIcon(onCopy = { copyAndToast(key, context, clipboardManager) })
        },
    )
}

fun sb.i_2.typeParameterClassifier(): aa.b1_2? {
    require(this is pb.u0_2) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
    val classifier = c()
    // Unlike the receiver check, a classifier of another type gives null rather than an exception.
    return if (classifier is aa.b1_2) classifier else null
}

@Composable
fun PrivateKeySection(privateKey: String) {
    Text(
        text = stringResource(id = R.string.private_key),
        fontWeight = FontWeight.Bold
    )
    Text(text = stringResource(R.string.private_key_description))
    Text(text = stringResource(R.string.private_key_warning))
    // This state is not keyed on privateKey, so a new key keeps whatever visibility the user last
    // chose. It resets only when the section leaves composition.
    val isVisible = remember { mutableStateOf(false) }
    // The key stays masked until the user reveals it
    val visualTransformation =
        if (isVisible.value) VisualTransformation.None else PasswordVisualTransformation()
    TextField(
        value = privateKey,
        onValueChange = {},
        modifier = Modifier.fillMaxWidth(),
        enabled = false,
        visualTransformation = visualTransformation,
        maxLines = 4,
    )
    PrivateKeyActions(privateKey, isVisible.value) { isVisible.value = !isVisible.value }
}

fun sb.f_2.simpleType(): pb.b0_2 {
    require(this is pb.x_2) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
    return bb.h_2.h(this)
}

@Composable
fun PrivateKeyActions(privateKey: String, isVisible: Boolean, onToggleVisibility: () -> Unit) {
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    Row {
        VisibilityToggle(isVisible = isVisible, onToggleVisibility = onToggleVisibility)
        Spacer(modifier = Modifier.width(currentSpacing().medium))
        ActionButton(
            text = stringResource(R.string.copy_private_key),
            onClick = { copyAndToast(privateKey, context, clipboardManager) },
        )
    }
}

fun sb.j_2.upperBounds(): List<*> {
    require(this is aa.b1_2) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
    return this.upperBounds
}

@Composable
fun ProfilePictureField(pictureUrl: MutableState<String>) {
    InfoRow(
        label = stringResource(R.string.profile_picture_url),
        state = pictureUrl,
        placeholder = stringResource(R.string.enter_a_picture_url),
        keyboardType = 3,
        imeAction = 5,
    )
}

fun sb.j_2.variance(): sb.l_2 {
    require(this is aa.b1_2) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
    return f8.r_2.b1(this.b0())
}

@Composable
fun EntryCardWithActions(
    entry: Entry,
    isSelected: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onSelect: (Entry) -> Unit,
) {
    clickableContent(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = currentSpacing().medium, horizontal = currentSpacing().screenEdge),
        content = { EntryContent(entry = entry, isSelected = isSelected, onSelect = onSelect) },
        onClick = remember(entry, onSelect) { { onSelect(entry) } },
        extra = {
            EntryActions(
                entry = entry,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick,
            )
        },
    )
}

val VerifiedUserIcon: ImageVector
    get() {
        // The first read builds the vector and stores it in primaryIcon, and every later read
        // returns that stored instance. If primaryIcon is set beforehand, the path below is never
        // built.
        primaryIcon?.let { return it }
        // materialIcon uses a 24 by 24 viewport, so every coordinate below is in that grid.
        return materialIcon(name = "Filled.VerifiedUser") {
            materialPath {
                moveTo(12.0f, 1.0f)
                lineTo(3.0f, 5.0f)
                verticalLineToRelative(6.0f)
                curveToRelative(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f)
                curveToRelative(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f)
                lineTo(21.0f, 5.0f)
                lineToRelative(-9.0f, -4.0f)
                close()
                moveTo(10.0f, 17.0f)
                lineToRelative(-4.0f, -4.0f)
                lineToRelative(1.41f, -1.41f)
                lineTo(10.0f, 14.17f)
                lineToRelative(6.59f, -6.59f)
                lineTo(18.0f, 9.0f)
                lineToRelative(-8.0f, 8.0f)
                close()
            }
        }.also { primaryIcon = it }
    }

@Composable
fun EntryCard(entry: Entry, isSelected: Boolean, onSelect: (Entry) -> Unit) {
    clickableContent(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = currentSpacing().medium, horizontal = currentSpacing().screenEdge),
        content = { EntryContent(entry = entry, isSelected = isSelected, onSelect = onSelect) },
        onClick = remember(onSelect, entry) { { onSelect(entry) } },
    )
}

fun sb.f_2.hasAnnotation(fqName: ya.c_2): Boolean {
    require(this is pb.x_2) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
    return l().g(fqName)
}

@Composable
fun TextInputDialog(
    initialValue: String,
    isEnabled: Boolean,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    val isExpanded = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // Focus the input once when the dialog first appears
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // Start with the cursor placed after the initial text
    val textFieldValue = remember(initialValue) {
        mutableStateOf(TextFieldValue(initialValue, TextRange(initialValue.length)))
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // The card takes 80% of the width and sits at the Box's default top-start alignment.
        Card(
            modifier = Modifier.fillMaxWidth(0.8f),
            shape = CardDefaults.shape,
        ) {
            InputDialogContent(
                focusRequester = focusRequester,
                isExpanded = isExpanded,
                textFieldValue = textFieldValue,
                isEnabled = isEnabled,
                onDismiss = onDismiss,
                onConfirm = onConfirm,
            )
        }
    }
}

fun sb.j_2.hasRecursiveBounds(selfConstructor: sb.i_2?): Boolean {
    require(this is aa.b1_2) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
    // Null is accepted here, so after this check the nullable cast below either passes null
    // through or casts a pb.u0_2.
    require(selfConstructor == null || selfConstructor is pb.u0_2) {
        "ClassicTypeSystemContext couldn't handle: $this, ${this::class}"
    }
    return bc.w_2.U0(this, selfConstructor as pb.u0_2?, 4)
}

@Composable
fun showUserProfile(
    profile: ProfileState,
    loggedIn: Boolean,
    showEdit: Boolean,
    postCardLambdas: PostCallbacks,
    onNavigate: (String) -> Unit,
    onBack: () -> Unit,
    onRefresh: () -> Unit
) {
    val lazyListState = rememberLazyListState(profile.feed.size)
    val pubkey = profile.pubkey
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
            modifier = Modifier.size(LocalSizing.current.largeIcon).aspectRatio(1f),
            tint = getFadedContentColor()
        )
        Spacer(modifier = Modifier.height(LocalSpacing.current.medium))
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
