package app.ui4

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import app.components.ScreenWithTopBar
import app.hashtag.HashtagUiState
import app.input.ChangeableTextField
import app.postcard.PostCardFab
import app.postcard.PostCardLambdas
import app.postcard.PostCardList
import app.theme.IconType
import com.lanberel.nozzle.R
import com.lanberel.nozzle.model.nostr.Metadata
import pb.b0_2
import pb.k1_2
import pb.u0_2

abstract class AccountScreensKt {

    /**
     * By default the whole collection is passed straight to f0 on the member.
     */
    open fun setOverriddenMembers(member: aa.d_2, overridden: Collection<aa.d_2>) {
        member.f0(overridden)
    }

    abstract fun onMemberConflict(first: aa.d_2, second: aa.d_2)

    abstract fun resultFromIntent(intent: Intent, resultCode: Int): Any?

    abstract fun addMember(member: aa.d_2)

    abstract fun alignedOffset(size: Int, layoutDirection: LayoutDirection): Int

    companion object {
        lateinit var sharedSpec: s.p_2
        lateinit var startSpec: s.q
        lateinit var endSpec: s.q

        @Composable
        @JvmStatic
        fun EditProfileScreen(metadataState: Metadata, onUpsertProfile: (Metadata) -> Unit, onGoBack: () -> Unit) {
            // Each field state is keyed on its metadata value, so new metadata resets that field
            // to the new text and drops unsaved edits. A null value starts as an empty field.
            val nameState = remember(metadataState.name) { mutableStateOf(TextFieldValue(metadataState.name.orEmpty())) }
            val aboutState = remember(metadataState.about) { mutableStateOf(TextFieldValue(metadataState.about.orEmpty())) }
            val pictureState = remember(metadataState.picture) { mutableStateOf(TextFieldValue(metadataState.picture.orEmpty())) }
            val nip05State = remember(metadataState.nip05) { mutableStateOf(TextFieldValue(metadataState.nip05.orEmpty())) }
            val lud16State = remember(metadataState.lud16) { mutableStateOf(TextFieldValue(metadataState.lud16.orEmpty())) }

            ScreenWithTopBar(
                title = stringResource(R.string.edit_profile),
                onGoBack = onGoBack,
                actions = {
                    actionIcon(Icons.Default.Check, stringResource(R.string.edit_profile), {
                        // Every field is sent as entered, so a cleared field is sent as an empty
                        // string, never null. The profile is handed over before onGoBack so the
                        // edit is passed on before the screen closes.
                        onUpsertProfile(
                            Metadata(
                                name = nameState.value.text,
                                about = aboutState.value.text,
                                picture = pictureState.value.text,
                                nip05 = nip05State.value.text,
                                lud16 = lud16State.value.text
                            )
                        )
                        onGoBack()
                    })
                }
            ) {
                Column {
                    InfoRow(label = stringResource(R.string.name), value = nameState, description = "Name")
                    // The about field always shows exactly three lines. The other rows use the
                    // single-line default.
                    InfoRow(label = stringResource(R.string.about), value = aboutState, description = "About", maxLines = 3, minLines = 3)
                    InfoRow(label = stringResource(R.string.profile_picture), value = pictureState, description = "Picture URL")
                    InfoRow(label = stringResource(R.string.nip), value = nip05State, description = "name@example.org")
                    InfoRow(label = stringResource(R.string.lnaddress_lud16), value = lud16State, description = "name@example.org")
                }
            }
        }

        @Composable
        @JvmStatic
        private fun InfoRow(
            label: String,
            value: MutableState<TextFieldValue>,
            description: String,
            maxLines: Int = 1,
            minLines: Int = 1
        ) {
            Text(text = label, fontWeight = FontWeight.Bold)
            ChangeableTextField(
                modifier = Modifier.fillMaxWidth(),
                input = value,
                maxLines = maxLines,
                minLines = minLines,
                placeholder = description
            )
        }

        @Composable
        @JvmStatic
        fun ToggleRow(text: String, isChecked: Boolean, modifier: Modifier = Modifier, onToggle: () -> Unit) {
            OutlinedButton(onClick = onToggle, modifier = modifier) {
                // With a null onCheckedChange the checkbox takes no clicks of its own, so the
                // whole button is the single toggle target and onToggle fires once per tap.
                Checkbox(checked = isChecked, onCheckedChange = null)
                Text(text = text)
            }
        }

        @Composable
        @JvmStatic
        fun FilterDrawer(
            drawerState: DrawerState,
            filterCategories: List<*>,
            onApplyAndClose: () -> Unit,
            modifier: Modifier = Modifier,
            content: @Composable () -> Unit = {}
        ) {
            // ModalNavigationDrawer opens from the start edge, so switching to right-to-left here
            // makes the drawer slide in from the right. The sheet and the screen content below are
            // switched back to left-to-right so their own layout isn't mirrored.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                ModalNavigationDrawer(
                    drawerState = drawerState,
                    modifier = modifier,
                    drawerContent = {
                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                            ModalDrawerSheet {
                                // Each category is shown through its toString().
                                filterCategories.forEach { category -> Text(text = category.toString()) }
                                Button(onClick = onApplyAndClose) {
                                    Text(text = stringResource(R.string.apply))
                                }
                            }
                        }
                    },
                    content = {
                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr, content = content)
                    }
                )
            }
        }

        @Composable
        @JvmStatic
        fun GoBackButton(onGoBack: () -> Unit, text: String = stringResource(R.string.return_back)) {
            actionIcon(IconType.GoBack, text, onGoBack)
        }

        @Composable
        @JvmStatic
        fun HashtagScreen(
            uiState: HashtagUiState,
            feed: List<*>,
            isRefreshing: Boolean,
            feedIndex: Int,
            postCardLambdas: PostCardLambdas,
            onRefresh: () -> Unit,
            onLoadMore: () -> Unit,
            onPrepareReply: (Any?) -> Unit,
            onGoBack: () -> Unit
        ) {
            val hashtag = uiState.hashtag
            // The title is rebuilt only when the hashtag changes. For example, "nostr" becomes
            // "#nostr".
            val title = remember(hashtag) { "#$hashtag" }
            ScreenWithTopBar(title, onGoBack, { PostCardFab(postCardLambdas = postCardLambdas) }) {
                PostCardList(
                    index = feedIndex,
                    uiState = uiState,
                    posts = feed,
                    onRefresh = onRefresh,
                    isRefreshing = isRefreshing,
                    postCardLambdas = postCardLambdas,
                    onPrepareReply = onPrepareReply,
                    onLoadMore = onLoadMore
                )
            }
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun IconChip(text: String, isSelected: Boolean, onClick: () -> Unit, icon: ImageVector?) {
            FilterChip(
                selected = isSelected,
                onClick = onClick,
                label = { Text(text = text) },
                leadingIcon = { icon?.let { Icon(imageVector = it, contentDescription = null) } }
            )
        }

        // The helpers below only accept types of the classic type system and reject any other implementation.

        @JvmStatic
        fun sb.i_2.isBuiltinClassConstructor(): Boolean {
            // Each helper below first checks the receiver or argument type. On a mismatch, require
            // throws IllegalArgumentException whose message names the value and its class.
            require(this is u0_2) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
            return x9.l_2.K(this, x9.p_2.b)
        }

        @JvmStatic
        fun isEqualTypeConstructors(c1: sb.i_2, c2: sb.i_2): Boolean {
            require(c1 is u0_2) { "ClassicTypeSystemContext couldn't handle: $c1, ${c1::class}" }
            require(c2 is u0_2) { "ClassicTypeSystemContext couldn't handle: $c2, ${c2::class}" }
            // Constructors compare with equals, after both have passed the type check.
            return c1 == c2
        }

        @JvmStatic
        fun sb.f_2.isNullableType(): Boolean {
            require(this is pb.x_2) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
            return pb.i1_2.f(this)
        }

        @JvmStatic
        fun sb.f_2.argumentsCount(): Int {
            require(this is pb.x_2) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
            // The count is the size of the list H0 returns.
            return H0().size
        }

        @JvmStatic
        fun sb.g_2.isSpecialBuiltinType(): Boolean {
            require(this is pb.x_2) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
            return x9.l_2.H(this)
        }

        @JvmStatic
        fun sb.g_2.asTypeMarker(): sb.h_2 {
            require(this is b0_2) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
            return this as sb.h_2
        }

        @JvmStatic
        fun sb.c_2.isCapturedFlagSet(): Boolean {
            require(this is qb.j_2) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
            return v
        }

        @JvmStatic
        fun qb.b_2.asCapturedType(type: sb.g_2): sb.c_2? {
            require(type is b0_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
            // A pb.e0_2 is converted through x using its q, a qb.j_2 is returned as is, and any
            // other type gives null.
            return when (type) {
                is pb.e0_2 -> x(type.q)
                is qb.j_2 -> type
                else -> null
            }
        }

        @JvmStatic
        fun sb.f_2.isSpecialTypeKind(): Boolean {
            require(this is pb.x_2) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
            // True only for instances of na.f_2.
            return this is na.f_2
        }

        @JvmStatic
        fun sb.g_2.asWrappedType(): pb.n_2? {
            require(this is b0_2) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
            // Returns null when the type is not a pb.n_2, instead of throwing.
            return this as? pb.n_2
        }

        @JvmStatic
        fun sb.g_2.checkSimpleType() {
            require(this is b0_2) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
            val type = this as pb.x_2
            if (type is pb.n_2) {
                val wrappedType: pb.n_2 = type
            }
        }

        @JvmStatic
        fun sb.f_2.asFlexibleType(): pb.r_2? {
            require(this is pb.x_2) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
            // The result of M0 is what gets tested, so this returns null unless that result is a
            // pb.r_2.
            val unwrapped: k1_2 = M0()
            return unwrapped as? pb.r_2
        }

        @JvmStatic
        fun sb.g_2.verifySimpleType() {
            require(this is b0_2) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
            val type = this as pb.x_2
            if (type is pb.n_2) {
                val wrappedType: pb.n_2 = type
            }
        }
    }
}
