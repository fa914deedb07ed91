/*
 * Collects Compose pieces for account, profile, thread and entry screens, plus adapters that check
 * a type-system marker against a concrete Kotlin reflection class and then read one property from
 * it. The composables mostly forward their arguments and MutableState holders to shared rows,
 * dialogs and scaffolds, so edits typed into those rows write straight back into the caller's
 * state. Most adapters reject a marker of another class with IllegalArgumentException and the same
 * message pattern, so callers must pass classic type-system objects only. Three icon getters build
 * vector paths lazily and keep them in top-level vars. createConstantValue and toArrayValue call
 * each other to wrap primitive arrays element by element.
 */
@file:JvmName("AccountScreens")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalFoundationApi::class)

package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.theme.ColorPalette
import app.theme.Typography
import app.ui.content.MediaContent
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
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import components.ActionButton
import components.CopyIcon
import components.EntryActions
import components.EntryContent
import components.InputDialogContent
import model.Entry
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
import app.theme.getFadedContentColor
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.foundation.NoOpOverscrollEffect
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.InlineClassRepresentation
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerLiteralTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.clickable
import androidx.compose.ui.draw.clip
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContextKt
import kotlin.reflect.jvm.internal.impl.resolve.constants.BooleanValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.DoubleValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.FloatValue
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import androidx.compose.foundation.OverscrollEffect
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer
import kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ByteValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.CharValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.LongValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.NullValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ShortValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.TypedArrayValue
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

/**
 * Puts the media content inside a Box so that the caller's modifier sizes and places it. Both
 * callbacks pass through unchanged.
 */
@Composable
fun MediaPreview(
    mediaUrl: String,
    onShowMedia: (String) -> Unit,
    onShouldShowMedia: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier) {
        MediaContent(
            mediaUrl = mediaUrl, onShowMedia = onShowMedia, onShouldShowMedia = onShouldShowMedia
        )
    }
}

// Nested values are wrapped without a module; values that cannot be wrapped are skipped.
fun List<*>.toArrayValue(
    mapper: ModuleDescriptor?,
    elementType: PrimitiveType
): ArrayValue {
    val values = mapNotNull { createConstantValue(it, mapper = null) }
    // With a module, the array type is resolved at once from its builtins. Without one, ArrayValue
    // gets a lambda that resolves the primitive array type from whatever module is later handed to
    // it. For example, an IntArray [1, 2] with a null module becomes an ArrayValue of two IntValue
    // entries, and its type is computed only when a module is supplied.
    return mapper?.let { TypedArrayValue(values, it.builtIns.getPrimitiveArrayKotlinType(elementType)) }
        ?: ArrayValue(
            values
        ) { it.builtIns.getPrimitiveArrayKotlinType(elementType) }
}

/**
 * Returns an overscroll effect built from the current Android context and the overscroll
 * configuration composition local.
 */
@Composable
fun rememberOverscrollEffect(): OverscrollEffect {
    val context = LocalContext.current
    val configuration = LocalOverscrollConfiguration.current
    // Without a configuration this falls back to the no-op overscroll effect.
    return configuration?.let {
        // Keyed on context and configuration, so a new effect is created only when one of them
        // changes.
        remember(context, it) { AndroidEdgeEffectOverscrollEffect(context, it) }
    } ?: NoOpOverscrollEffect
}

/**
 * Picks the chip composable by the model's runtime type, and both branches pass the same four
 * fields. Any other ChipModel subtype renders nothing.
 */
@Composable
fun DisplayItem(chip: ChipModel) {
    when (chip) {
        is ToggleChipModel -> ToggleChip(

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

/**
 * Only the error-type flag has to be given. The defaults use the shared classic context,
 * preparator and refiner singletons, and stub types count as equal to anything unless the caller
 * passes false.
 */
fun createTypeCheckerState(
    errorTypesEqualToAnything: Boolean,
    stubTypesEqualToAnything: Boolean = true,
    typeSystemContext: SimpleClassicTypeSystemContext = SimpleClassicTypeSystemContext.INSTANCE,
    kotlinTypePreparator: KotlinTypePreparator = KotlinTypePreparator.Default.INSTANCE,
    kotlinTypeRefiner: KotlinTypeRefiner = KotlinTypeRefiner.Default.INSTANCE
): TypeCheckerState {
    // The two literal flags are passed by position, so their order here must match the
    // constructor's parameter order.
    return TypeCheckerState(
        errorTypesEqualToAnything,
        stubTypesEqualToAnything,
        false, // DNN types are not equal to flexible ones
        true, // type variables are allowed
        typeSystemContext,
        kotlinTypePreparator,
        kotlinTypeRefiner
    )
}

/**
 * Counts the declared type parameters of the constructor, so a constructor with two parameters
 * yields 2.
 */
fun argumentsCount(type: TypeConstructorMarker): Int {
    // Throws for anything that is not TypeConstructor, and also when parameters is null.
    return (type as? TypeConstructor)?.parameters?.size
        ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $type, ${type::class}")
}

/**
 * Selection state, click handler and enabled flag all go into the chip label. The name is used
 * only as the description.
 */
@Composable
fun ActionChip(
    selected: Boolean,
    name: String,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    ChipText(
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
    mapper: ModuleDescriptor?
): ConstantValue<*>? {
    // Arrays are turned into lists first so that toArrayValue can wrap each element through this
    // same function. An IntArray [3, 4] therefore becomes two IntValue entries, while the mapper
    // decides whether the array type is fixed now or later.
    return when (value) {
        is Byte -> ByteValue(value)
        is Short -> ShortValue(value)
        is Int -> IntValue(value)
        is Long -> LongValue(value)
        is Char -> CharValue(value)
        is Float -> FloatValue(value)
        is Double -> DoubleValue(value)
        is Boolean -> BooleanValue(value)
        is String -> StringValue(value)
        is ByteArray -> value.toList().toArrayValue(mapper, PrimitiveType.BYTE)
        is ShortArray -> value.toList().toArrayValue(mapper, PrimitiveType.SHORT)
        is IntArray -> value.toList().toArrayValue(mapper, PrimitiveType.INT)
        is LongArray -> value.toList().toArrayValue(mapper, PrimitiveType.LONG)
        is CharArray -> value.toList().toArrayValue(mapper, PrimitiveType.CHAR)
        is FloatArray -> value.toList().toArrayValue(mapper, PrimitiveType.FLOAT)
        is DoubleArray -> value.toList().toArrayValue(mapper, PrimitiveType.DOUBLE)
        is BooleanArray -> value.toList().toArrayValue(mapper, PrimitiveType.BOOLEAN)
        // A null value wraps to NullValue, while an unsupported type returns null. The caller's
        // mapNotNull therefore keeps null elements and drops only unsupported ones: [1, null,
        // Any()] yields two values.
        null -> NullValue()
        else -> null
    }
}

/**
 * Shows a count and a category as one clickable text. It is clipped to the palette's chip shape
 * before clickable is applied, so the touch feedback stays inside that shape.
 */
@Composable
fun CategoryLabel(
    count: Int,
    category: String,
    onClick: () -> Unit
) {
    // The count and the following space are styled, the category is not.
    val labelText = remember(category, count) {
        // This block runs again only when category or count changes, so other recompositions reuse
        // the string already built.
        val builder = AnnotatedString.Builder()
        // pushStyle returns the index that pop later uses to close exactly this style.
        val styleIndex = builder.pushStyle(Typography.compactTextStyle)
        // Because pop sits in finally, the pushed style is always closed before the category is
        // appended. For count 5 and category "news" the result is "5 news", with only "5 " styled.
        try {
            builder.append(count.toString())
            builder.append(" ")
        } finally {
            builder.pop(styleIndex)
        }
        builder.append(category)
        builder.toAnnotatedString()
    }
    Text(
        labelText,
        Modifier.clip(ColorPalette.instance.chipShape).clickable(onClick = onClick)
    )
}

/**
 * Joins a lower and an upper simple type into one flexible type through the type factory.
 */
fun createFlexibleType(
    context: ClassicTypeSystemContext,
    lowerBound: SimpleTypeMarker,
    upperBound: SimpleTypeMarker
): UnwrappedType {
    // A bound that is not simple maps to null, so the single check below can reject either bound.
    val lower = when {
        lowerBound is SimpleType -> lowerBound
        else -> null
    }
    val upper = when {
        upperBound is SimpleType -> upperBound
        else -> null
    }
    // Both bounds must be SimpleType; if either is not, this throws.
    return if (lower != null && upper != null) {
        kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory.flexibleType(lower, upper)
    } else {
        throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $context, ${context::class}")
    }
}

/**
 * Resolves the constructor through the context, then returns that integer literal constructor's
 * possible types as an untyped collection.
 */
fun possibleIntegerTypes(
    context: ClassicTypeSystemContext,
    type: SimpleTypeMarker
): Collection<*>? {
    val resolved = context.typeConstructor(type)
    // Only IntegerLiteralTypeConstructor results are accepted; the returned collection may still be null.
    if (resolved !is IntegerLiteralTypeConstructor) {
        throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $type, ${type::class}")
    }
    // The cast targets a nullable collection, so a null result passes through instead of failing
    // here.
    return resolved.possibleTypes as Collection<*>?
}

/**
 * The dialog is shown only through DialogHost, which gets the visibility flag and the dismiss
 * handler. The three extra actions are optional and default to null.
 */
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
    DialogHost(show, onDismiss) {
        // DialogContent takes these arguments by position in this interleaved order. Reordering
        // them would hand callbacks to the wrong slots without any compile error.
        DialogContent(
            onFirstExtraAction, onDismiss, onSecondExtraAction,
            onCopyId, onCopyContent, onThirdExtraAction
        )
    }
}

/**
 * Builds a multi-line diagnostic report: three lines about the constructor, then two lines for
 * each declaration up the containment chain. A declaration with one container adds four lines
 * after the first three.
 */
fun TypeConstructor.debugString(): String {
    val builder = StringBuilder()
    builder.appendLine("type: $this")
    builder.appendLine("hashCode: ${hashCode()}")
    // canonicalName is null for local and anonymous classes, and the template then prints the text
    // null.
    builder.appendLine("javaClass: ${this::class.java.canonicalName}")

    // The walk starts from the constructor's own declaration. If that is null, only the first
    // three lines are written.
    var declaration: DeclarationDescriptor? = declarationDescriptor
    // Walks up through containingDeclaration until it returns null, writing two lines per level.
    while (declaration != null) {
        builder.appendLine("fqName: ${DescriptorRenderer.FQ_NAMES_IN_TYPES.render(declaration)}")
        builder.appendLine("javaClass: ${declaration::class.java.canonicalName}")

        declaration = declaration.containingDeclaration
    }

    return builder.toString()
}

/**
 * Exposes the projection held by a new-inference captured type constructor.
 */
val CapturedTypeConstructorMarker.classicCapturedTypeUnwrapped: TypeProjection
    get() {
        // Throws unless the receiver is NewCapturedTypeConstructor.
        return (this as? NewCapturedTypeConstructor)?.projection
            ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $this, ${this::class}")
    }

/**
 * Backing cache for the check icon. It starts null and is filled on the first read of checkIcon.
 */
private var checkIconCache: ImageVector? = null
/**
 * Backing cache for the expand-more icon, filled on the first read of expandMoreIcon.
 */
private var expandMoreIconCache: ImageVector? = null

/**
 * Returns the argument projections of a KotlinType. Any other marker fails the require with
 * IllegalArgumentException.
 */
fun typeArgumentsOf(type: KotlinTypeMarker): List<*> {
  require(type is KotlinType) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
  return type.arguments
}

/** Rethrows the stored error when [value] is a failure wrapper. */
fun throwOnFailure(value: Any?) {
  if (value is Result.Failure) {
    val error = value.exception
    // A failure whose stored exception is null still throws, as a NullPointerException, so a
    // failure never returns normally. Any other value, null included, passes through without
    // effect.
    if (error != null) {
      throw error
    }
    throw NullPointerException()
  }
}

/**
 * Wraps the thread view in a scaffold whose title comes from a string resource and whose back
 * action calls onGoBack. The other arguments go to ThreadView in the same order.
 */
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
    // When the cache is filled the getter returns early, so the path below is built only while the
    // cache is null.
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
    // The icon is stored before it is returned, and that is what lets later reads skip building
    // the path.
    checkIconCache = icon
    return icon
  }

/**
 * Always throws. The Nothing return type lets callers use it in expression position, and the
 * message names the type and points to Image.
 */
fun throwUnsupportedType(type: String): Nothing {
  val hint = "If you wish to display this $type, use androidx.compose.foundation.Image."
  throw IllegalArgumentException("Unsupported type: $type. $hint")
}

/**
 * Shows VisibilityOff while the content is visible and Visibility while it is hidden, so the icon
 * shows the state a tap switches to. No content description is set.
 */
@Composable
fun VisibilityToggle(
  isVisible: Boolean,
  onToggleVisibility: () -> Unit,
) {
  IconButton(
    onClick = onToggleVisibility,
    modifier = Modifier.size(LocalSizing.current.smallItem),
  ) {
    Icon(
      imageVector = if (isVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
      contentDescription = null,
    )
  }
}

/**
 * Returns the unsafe fully qualified name of the class behind a constructor. A marker that is not
 * a constructor fails the require before the cast is reached.
 */
fun descriptorNameOf(constructor: TypeConstructorMarker): FqNameUnsafe {
  require(constructor is TypeConstructor) { "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}" }
  // The descriptor cast throws ClassCastException when it is not a ClassDescriptor.
  return DescriptorUtilsKt.getFqNameUnsafe(constructor.declarationDescriptor as ClassDescriptor)
}

/**
 * Returns only the lower bound of a flexible type; the upper bound is never read here.
 */
fun flexibleBoundOf(type: FlexibleTypeMarker): SimpleType {
  require(type is FlexibleType) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
  return type.lowerBound
}

/**
 * Edits write into describeYou through the shared row, which is asked for at least three lines.
 */
@Composable
fun AboutYouSection(describeYou: MutableState<String>) {
  InfoRow(
    stringResource(R.string.about_you),
    describeYou,
    stringResource(R.string.describe_yourself),
    minLines = 3,
  )
}

/**
 * EdgeEffect.getDistance exists only from API 31, so older devices report 0 instead of calling it.
 */
fun edgeEffectDistance(effect: EdgeEffect): Float {
  return if (Build.VERSION.SDK_INT >= 31) effect.distance else 0.0f
}

/**
 * Returns the same simple type, marked nullable or not according to the flag.
 */
fun withNullability(type: SimpleTypeMarker, nullable: Boolean): SimpleType {
  require(type is SimpleType) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
  return type.makeNullableAsSpecified(nullable)
}

/**
 * The expanded flag is local to this composable and starts collapsed, so it resets to collapsed
 * whenever the section leaves composition.
 */
@Composable
fun AdvancedSection(
  privkey: MutableState<String>,
  defaultZap: MutableState<String>,
  writeRelayLocked: MutableState<Boolean>,
) {
  val advancedExpandedState = remember { mutableStateOf(false) }
  // The toggle flips the flag, and AnimatedVisibility below animates the advanced fields in or out
  // on the next recomposition.
  AccountScreensKt.ToggleRow(
    text = stringResource(R.string.advanced),
    isChecked = advancedExpandedState.value,
    onToggle = { advancedExpandedState.value = !advancedExpandedState.value },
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
    // Uses the same lazy caching as checkIcon, but with its own backing var, so the two icons
    // never overwrite each other.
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
fun makeNullable(context: ClassicTypeSystemContext, type: KotlinTypeMarker): KotlinTypeMarker {
  // Simple markers are tested first. A flexible marker is rebuilt from both of its bounds after
  // each is made nullable. Any other marker ends in an IllegalStateException whose message is
  // sealed.
  return when (type) {
    is SimpleTypeMarker -> context.withNullability(type, true)
    is FlexibleTypeMarker -> context.createFlexibleType(context.withNullability(context.lowerBound(type), true), context.withNullability(context.upperBound(type), true))
    else -> error("sealed")
  }
}

/**
 * Puts cancel and then save at the end of a full-width row, with both labels taken from string
 * resources.
 */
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
    Spacer(modifier = Modifier.width(LocalSpacing.current.small))
    Button(
      onClick = save,
      modifier = Modifier.padding(end = LocalSpacing.current.small),
    ) {
      Text(text = stringResource(R.string.save))
    }
  }
}

/**
 * Returns the declared type parameter at that position, so index 0 gives the first parameter.
 */
fun typeParameterAt(constructor: TypeConstructorMarker, index: Int): TypeParameterMarker {
  require(constructor is TypeConstructor) { "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}" }
  // The index is not checked here, so an out-of-range index fails on the list access.
  return constructor.parameters[index]
}

/**
 * Emits a title, one row per item in list order, a divider and a spacer, all without a wrapping
 * layout, so the caller's container arranges them.
 */
@Composable
fun InfoSectionView(section: InfoSection) {
  Text(text = section.title, style = MaterialTheme.typography.titleMedium)
  for (item in section.items) {
    InfoItemRow(item)
  }
  Divider()
  Spacer(modifier = Modifier.height(LocalSpacing.current.xxl))
}

/**
 * Makes the same check as typeParameterAt, but returns the whole parameter list untyped.
 */
fun typeParametersOf(constructor: TypeConstructorMarker): List<*> {
  require(constructor is TypeConstructor) { "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}" }
  return constructor.parameters
}

/**
 * The two columns split the row 30 to 70 by weight, after the unweighted spacer has taken its
 * width. If the row were 308 wide and the spacer 8, the title would get 90 and the content 210.
 */
@Composable
fun TitledSection(title: String, content: @Composable () -> Unit) {
  Row(modifier = Modifier.padding(vertical = LocalSpacing.current.small)) {
    Column(modifier = Modifier.weight(0.3f)) {
      Text(text = title, fontWeight = FontWeight.SemiBold)
    }
    Spacer(modifier = Modifier.width(LocalSpacing.current.small))
    Column(modifier = Modifier.weight(0.7f)) {
      content()
    }
  }
}

/**
 * Maps the class behind the constructor to its primitive kind, or returns null when the class is
 * not primitive. The descriptor cast throws ClassCastException for a classifier that is not a
 * class.
 */
fun getPrimitiveType(constructor: TypeConstructorMarker): PrimitiveType? {
  require(constructor is TypeConstructor) { "ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}" }
  return KotlinBuiltIns.getPrimitiveType(constructor.declarationDescriptor as ClassDescriptor)
}

/**
 * Binds the lightning address state to a row capped at six lines.
 */
@Composable
fun LightningAddressField(lud16: MutableState<String>) {
  InfoRow(
    stringResource(R.string.lightning_address),
    lud16,
    stringResource(R.string.enter_lud16),
    maxLines = 6,
  )
}

/**
 * Holds the verified-user icon once it has been built. VerifiedUserIcon reads and fills it.
 */
var primaryIcon: ImageVector? = null

fun TypeConstructorMarker.getPrimitiveArrayType(): PrimitiveType? {
    // Any receiver that is not a TypeConstructor throws IllegalArgumentException, with a message naming
    // the value and its class.
    require(this is TypeConstructor) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
    // Like getPrimitiveType, the descriptor cast here throws ClassCastException when the
    // classifier is not a class. Otherwise the result is the primitive array kind, or null.
    return KotlinBuiltIns.getPrimitiveArrayType(declarationDescriptor as ClassDescriptor)
}

/**
 * Binds the nip05 state to a row and requests the Next IME action for the keyboard.
 */
@Composable
fun Nip05Field(nip05: MutableState<String>) {
    InfoRow(
        label = stringResource(R.string.nip05),
        state = nip05,
        placeholder = stringResource(R.string.enter_nip05),
        imeAction = ImeAction.Next,
    )
}

/**
 * Asks the type utilities to pick one representative bound from the parameter's upper bounds.
 */
fun TypeParameterMarker.representativeUpperBound(): KotlinType {
    require(this is TypeParameterDescriptor) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
    return TypeUtilsKt.getRepresentativeUpperBound(this)
}

/**
 * The key field is disabled and its onValueChange ignores input, so the key cannot be edited.
 * Copying goes through the trailing icon, which passes the key, context and clipboard to
 * copyAndToast.
 */
@Composable
fun PublicKeySection(key: String) {
    Text(
        text = stringResource(id = R.string.public_key),
        fontWeight = FontWeight.Bold
    )
    Text(text = stringResource(R.string.public_key_explanation))
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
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

/**
 * Returns the declaration only when it is a type parameter. A class declaration and a null
 * declaration both give null.
 */
fun TypeConstructorMarker.typeParameterClassifier(): TypeParameterDescriptor? {
    require(this is TypeConstructor) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
    val classifier = declarationDescriptor
    return if (classifier is TypeParameterDescriptor) classifier else null
}

/**
 * The reveal state lives here and goes to PrivateKeyActions together with a toggle lambda, so the
 * field's mask and the toggle icon read the same value.
 */
@Composable
fun PrivateKeySection(privateKey: String) {
    Text(
        text = stringResource(id = R.string.private_key),
        fontWeight = FontWeight.Bold
    )
    Text(text = stringResource(R.string.private_key_description))
    Text(text = stringResource(R.string.private_key_warning))
    // Starts hidden and returns to hidden whenever the section leaves composition, because
    // remember state is dropped then.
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

/**
 * Collapses a flexible type to its lower bound; a type that is already simple is returned as is.
 */
fun KotlinTypeMarker.simpleType(): SimpleType {
    require(this is KotlinType) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
    return FlexibleTypesKt.lowerIfFlexible(this)
}

/**
 * Places the reveal toggle beside a copy button. The toggle only calls back, so the caller owns
 * the visibility state.
 */
@Composable
fun PrivateKeyActions(privateKey: String, isVisible: Boolean, onToggleVisibility: () -> Unit) {
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    Row {
        VisibilityToggle(isVisible = isVisible, onToggleVisibility = onToggleVisibility)
        Spacer(modifier = Modifier.width(LocalSpacing.current.medium))
        ActionButton(
            text = stringResource(R.string.copy_private_key),
            onClick = { copyAndToast(privateKey, context, clipboardManager) },
        )
    }
}

/**
 * Returns the declared upper bounds of a type parameter as an untyped list.
 */
fun TypeParameterMarker.upperBounds(): List<*> {
    require(this is TypeParameterDescriptor) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
    return this.upperBounds
}

/**
 * Binds the picture URL state to a row and passes a number keyboard type and the Previous IME
 * action.
 */
@Composable
fun ProfilePictureField(pictureUrl: MutableState<String>) {
    InfoRow(
        label = stringResource(R.string.profile_picture_url),
        state = pictureUrl,
        placeholder = stringResource(R.string.enter_a_picture_url),
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Previous,
    )
}

/**
 * Converts the descriptor's variance into the type-system variance enum, so an out parameter maps
 * to OUT.
 */
fun TypeParameterMarker.variance(): TypeVariance {
    require(this is TypeParameterDescriptor) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
    return TypeSystemContextKt.convertVariance(this.variance)
}

/**
 * Same card layout as EntryCard with an added slot for the primary and secondary actions. A click
 * anywhere on the card selects the entry.
 */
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
            .padding(vertical = LocalSpacing.current.medium, horizontal = LocalSpacing.current.screenEdge),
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
        // Unlike the other two icon getters, this one builds the path and stores it in primaryIcon
        // through also, which returns the icon unchanged.
        primaryIcon?.let { return it }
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

/**
 * Same padding, content and click handling as EntryCardWithActions, but without the extra action
 * slot.
 */
@Composable
fun EntryCard(entry: Entry, isSelected: Boolean, onSelect: (Entry) -> Unit) {
    clickableContent(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = LocalSpacing.current.medium, horizontal = LocalSpacing.current.screenEdge),
        content = { EntryContent(entry = entry, isSelected = isSelected, onSelect = onSelect) },
        onClick = remember(onSelect, entry) { { onSelect(entry) } },
    )
}

/**
 * Checks only the annotations attached to this type for the given fully qualified name.
 */
fun KotlinTypeMarker.hasAnnotation(fqName: FqName): Boolean {
    require(this is KotlinType) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
    return annotations.hasAnnotation(fqName)
}

/**
 * Owns the focus, expansion and text state and hands all three to InputDialogContent. The card
 * takes 80 percent of the width available to the Box.
 */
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
        // TextRange(length) is a collapsed selection at the end of the text, so for "abc" the
        // cursor sits at index 3. Because the state is keyed on initialValue, a new initial value
        // resets the text.
        mutableStateOf(TextFieldValue(initialValue, TextRange(initialValue.length)))
    }
    Box(modifier = Modifier.fillMaxSize()) {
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

/**
 * Hands the recursive-bounds check to the type utilities, with null as their last argument.
 */
fun TypeParameterMarker.hasRecursiveBounds(selfConstructor: TypeConstructorMarker?): Boolean {
    require(this is TypeParameterDescriptor) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
    // Null is accepted here, so after this check the nullable cast below either passes null
    // through or casts a TypeConstructor.
    require(selfConstructor == null || selfConstructor is TypeConstructor) {
        "ClassicTypeSystemContext couldn't handle: $this, ${this::class}"
    }
    return TypeUtilsKt.hasTypeParameterRecursiveBounds(this, selfConstructor as TypeConstructor?, null)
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
    // The list starts with its first visible index equal to the feed size, for example 20 for a
    // 20-item feed, until the effect below scrolls it to 0.
    val lazyListState = rememberLazyListState(profile.feed.size)
    val pubkey = profile.pubkey
    val hasScrolled = remember(pubkey) { mutableStateOf(false) }
    LaunchedEffect(pubkey) {
        // The effect and the remembered flag are both keyed on pubkey, so switching profiles
        // resets the flag and scrolls again. If the feed is empty when the effect runs, the scroll
        // is skipped and the flag stays false.
        if (hasScrolled.value || profile.feed.isEmpty()) return@LaunchedEffect
        lazyListState.scrollToItem(0)
        hasScrolled.value = true
    }
    ProfileFrame(showEdit, onBack) {
        ProfileFeed(lazyListState, profile, onBack, onRefresh, loggedIn, postCardLambdas, onNavigate)
    }
}

fun isDenotable(type: TypeConstructorMarker): Boolean {
    // Any type that is not a TypeConstructor throws IllegalArgumentException naming the type and
    // its class.
    require(type is TypeConstructor) {
        "ClassicTypeSystemContext couldn't handle: $type, ${type::class}"
    }
    return type.isDenotable()
}

/**
 * Restyles the whole text with the body style and the on-surface color. Taps read annotations from
 * the original text, and the offsets still match because the styled copy only wraps one span
 * around the same characters.
 */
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
            withStyle(style.toSpanStyle()) { append(text) }
        }
    }
    // A null maxLines becomes 1024, so callers who leave it out get a 1024-line cap.
    val counted = maxLines ?: 1024
    ClickableText(
        text = styledText,
        overflow = overflow,
        maxLines = counted,
        onClick = { offset ->
            val annotation = text.getStringAnnotations(start = offset, end = offset).firstOrNull()
            when {
                // Only the first annotation at the tapped offset counts. A URL tag opens through
                // the URI handler, any other tag sends its item to onNavigateToId, and a tap with
                // no annotation falls back to onClick.
                annotation == null -> onClick()
                annotation.tag == "URL" -> uriHandler.openUri(annotation.item)
                else -> onNavigateToId(annotation.item)
            }
        }
    )
}

/**
 * Binds the username state to a row whose label and placeholder come from resources.
 */
@Composable
fun usernameField(username: MutableState<String>) {
    InfoRow(
        stringResource(R.string.username),
        username,
        stringResource(R.string.enter_your_username)
    )
}

/**
 * Reads the nullable mark of any KotlinType. When the argument's static type is SimpleTypeMarker,
 * overload resolution picks the stricter overload at the end of the file instead.
 */
fun isMarkedNullable(type: KotlinTypeMarker): Boolean {
    require(type is KotlinType) {
        "ClassicTypeSystemContext couldn't handle: $type, ${type::class}"
    }
    return type.isMarkedNullable
}

/**
 * Centers a faded info icon above the text. The same text also serves as the icon's content
 * description.
 */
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
    // For starts [0, 5, 10] and key 7: mid 1 has start 5, low moves to 2, and 7 is below 10, so
    // low returns to 1. Key 12 ends at 2, key 5 hits mid 1 exactly, and a key below every start or
    // an empty vector gives 0.
    var high = intervals.size - 1
    var low = 0
    while (low < high) {
        // Computing (high - low) / 2 + low avoids the overflow that (low + high) / 2 could hit for
        // large indices.
        val mid = (high - low) / 2 + low
        val value = intervals[mid].startIndex
        if (value != key) {
            if (value >= key) {
                high = mid - 1
                continue
            }
            low = mid + 1
            // After low moves past mid, the next start is checked. If the key lies before it, mid
            // was the answer and the loop stops there. low is at most high at this point, so the
            // access stays in range.
            if (key >= intervals[low].startIndex) {
                continue
            }
        }
        low = mid
        break
    }
    return low
}

/**
 * True only when the classifier is a class whose value-class representation is the inline kind.
 * Type parameters and classes without that representation give false.
 */
fun isInlineClass(type: TypeConstructorMarker): Boolean {
    require(type is TypeConstructor) {
        "ClassicTypeSystemContext couldn't handle: $type, ${type::class}"
    }
    val bounds = type.declarationDescriptor
    val isSimple = bounds is ClassDescriptor
    var simple: ClassDescriptor? = null
    if (isSimple) { simple = bounds as ClassDescriptor }
    return (simple?.valueClassRepresentation ?: null) is InlineClassRepresentation<*>
}

/**
 * The tint parameter is a Modifier that is applied to the Icon, while modifier goes to the
 * IconButton.
 */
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

/**
 * Accepts only 0-9, a-f and A-F. ':' comes right after '9', so the first range is exactly the
 * decimal digits. '7' gives 7, 'c' gives 99 - 97 + 10 = 12, 'F' gives 70 - 65 + 10 = 15, and
 * anything else throws IllegalArgumentException.
 */
fun hexDigitValue(digit: Char): Int {
    if (digit in '0'..<':') { return digit - '0' }
    var base = 'a'.code
    if (digit !in 'a'..<'g') {
        base = 'A'.code
        if (digit < 'A' || digit >= 'G') {
            throw IllegalArgumentException("Unexpected hex digit: $digit")
        }
    }
    return digit.code - base + 10
}

/**
 * Once the require has ruled out other markers, the result depends only on whether the constructor
 * is an intersection constructor.
 */
fun isIntersection(type: TypeConstructorMarker): Boolean {
    require(type is TypeConstructor) {
        "ClassicTypeSystemContext couldn't handle: $type, ${type::class}"
    }
    return type is IntersectionTypeConstructor
}

/**
 * Shows a bar with an empty title whose close action calls onClose. The settings button calls
 * onShowRelays, and the send button is enabled only while showRelays is true.
 */
@Composable
fun relayDialog(showRelays: Boolean, onShowRelays: () -> Unit, onSend: () -> Unit, onClose: () -> Unit) {
    CloseBar("", onClose) {
        IconButton(onClick = onShowRelays) {
            Icon(imageVector = Icons.Default.Settings, contentDescription = null)
        }
        IconButton(onClick = onSend, enabled = showRelays) {
            Icon(imageVector = Icons.Default.Send, contentDescription = null)
        }
    }
}

/**
 * Draws a vertical gray line at x from y to endY with the given stroke width. For example, x 10, y
 * 0 and endY 40 give a 40-pixel line.
 */
fun drawBorder(drawScope: DrawScope, x: Float, y: Float, endY: Float, stroke: Float) {
    drawScope.drawLine(Color.Gray, Offset(x, y), Offset(x, endY), stroke)
}

/**
 * Makes the same check as isIntersection, but for integer literal constructors, the kind that
 * possibleIntegerTypes requires.
 */
fun isIntegerLiteralTypeConstructor(type: TypeConstructorMarker): Boolean {
    require(type is TypeConstructor) {
        "ClassicTypeSystemContext couldn't handle: $type, ${type::class}"
    }
    return type is IntegerLiteralTypeConstructor
}

/**
 * A text action labeled from the edit string resource that calls onNavToEditProfile.
 */
@Composable
fun editProfileButton(onNavToEditProfile: () -> Unit) {
    TextButtons.TextActionButton(stringResource(R.string.edit), onNavToEditProfile)
}

/**
 * Stricter overload: a SimpleTypeMarker that is not a SimpleType fails the require even if it is
 * some other kind of KotlinType.
 */
fun isMarkedNullable(type: SimpleTypeMarker): Boolean {
    require(type is SimpleType) {
        "ClassicTypeSystemContext couldn't handle: $type, ${type::class}"
    }
    return type.isMarkedNullable
}
