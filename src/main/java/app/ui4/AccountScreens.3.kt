package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.lanberel.nozzle.R
import components.ActionButton
import components.CopyIcon
import components.EntryActions
import components.EntryContent
import components.InputDialogContent
import java.lang.reflect.Field
import model.Entry
import theme.currentSpacing
import utils.copyAndToast

var debugEnabled: Boolean = false
var isLoading: Boolean = false
var primaryIcon: ImageVector? = null
var reflectedField: Field? = null

fun sb.i_2.classFqNameUnsafe(): x9.n_2 {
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
        trailingIcon = {
            VisibilityToggle(
                visible = isVisible.value,
                onToggle = { isVisible.value = !isVisible.value },
            )
        },
        visualTransformation = visualTransformation,
        maxLines = 4,
    )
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
        VisibilityToggle(visible = isVisible, onToggle = onToggleVisibility)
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
