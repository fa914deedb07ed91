@file:Suppress("EXPOSED_PARAMETER_TYPE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui4

import app.a11y.AvatarSemantics
import app.actions.PostLambdaAction
import app.avatar.AvatarBadges
import app.callbacks.PubkeyAction
import app.components.followerCountDisplay
import app.components.renderAvatar
import app.components.renderDotSeparator
import app.components.renderPostActions
import app.draw.ThreadLineDrawer
import callbacks.PostCallbacks
import app.model.PostMode
import app.model.PostReplyTarget
import app.posts.renderAttachment
import app.posts.renderDisplayName
import app.posts.renderPostText
import app.posts.renderProfileActions
import app.profile.DefaultFollowAction
import app.profile.DefaultMessageAction
import app.profile.ProfileHeaderRestart
import app.theme.rememberSizing
import app.theme.rememberSpacing
import app.ui.content.PostCardRestart
import java.lang.reflect.Field
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.lanberel.nozzle.R
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.IDN
import java.util.Locale
import app.ui.content.OutlinedFields
import support.LayoutNodes
import support.MeasurePolicies
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.node.ComposeUiNode
import kotlinx.coroutines.internal.Symbol
import okio.SegmentedByteString
import kotlin.jvm.internal.Reflection
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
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
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import app.components.ScreenWithTopBar
import app.hashtag.HashtagUiState
import app.input.ChangeableTextField
import app.postcard.PostCardFab
import app.postcard.PostCardList
import app.theme.IconType
import com.lanberel.nozzle.model.nostr.Metadata
import androidx.compose.runtime.internal.composableLambda
import okhttp3.internal.parseHexDigit
import search.SearchUiState
import app.profile.list.ProfileListViewModelState
import app.profile.list.ProfileListType
import app.feed2.PostViewModelState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.core.view.KeyEventDispatcher
import androidx.core.view.ViewCompat
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.RawType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.SimpleTypeWithEnhancement
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedType
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker

/**
 * Set to true after the first attempt to look up the action bar's onMenuKeyEvent method in
 * dispatchKeyEvent, even when that lookup finds nothing, so later menu key presses reuse
 * actionBarOnMenuKeyMethod and do not reflect again.
 */
var actionBarMethodFetched = false

var featureEnabled = false

var cachedField: Field? = null

lateinit var sharedInstance: Any

/**
 * Draws one post as a clickable row: the avatar on the left, then a column with the post text, one
 * block per paragraph and per attachment, and an action bar with reply, repost, more and react,
 * with a thread line drawn behind it all by ThreadLineDrawer. changed carries the caller's
 * per-argument flags. defaults has one bit per argument, and bits 0x10, 0x20 and 0x40 make
 * modifier, isExpanded and mode fall back to Modifier, false and PostMode.SINGLE.
 */
fun renderPost(
    post: PostReplyTarget,
    isSelected: Boolean,
    postCardLambdas: PostCallbacks,
    onPrepareReply: (Any?) -> Any?,
    modifier: Modifier,
    isExpanded: Boolean,
    mode: PostMode,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // Paired with endRestartGroup at the end of the function; both the skip branch and the compose
    // branch must reach that call.
    composer.startRestartGroup(2117677858)
    var dirty: Int
    // Each dirty slot is filled in one of three ways. A set defaults bit forces the slot to 6. A
    // zero slot in changed is settled by asking the composer, giving 4 when the value differs and
    // 2 when it does not. A non-zero slot is copied from the caller. Example: a new post object
    // with no caller information puts 4 in the low slot.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(post)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(isSelected)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changed(postCardLambdas)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        // changedInstance compares lambdas by reference rather than with equals, so a new lambda
        // instance counts as different even when it behaves the same.
        dirty = dirty or (if (composer.changedInstance(onPrepareReply)) 2048 else 1024)
    }
    // The three default bits are kept past this point because the defaults are substituted only on
    // the branch that actually composes.
    val modifierDefault = defaults and 0x10
    var modifierValue = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
    }
    val expandedDefault = defaults and 0x20
    var expanded = isExpanded
    if (expandedDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(isExpanded)) 131072 else 65536)
    }
    val modeDefault = defaults and 0x40
    var postMode = mode
    if (modeDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        // All seven slots are now filled. The skip test below masks with 0x2db6db and compares
        // against 599186, which is 2+16+128+1024+8192+65536+524288: the unchanged value in every
        // one of the seven slots.
        dirty = dirty or (if (composer.changed(mode)) 1048576 else 524288)
    }
    // Nothing changed since the last composition: skip the body.
    if ((0x2db6db and dirty) == 599186 && composer.skipping) {
        // When the body is skipped, modifierValue, expanded and postMode keep the values that were
        // passed in, and the restart lambda captures those. The defaults bits travel with the
        // lambda, so a later run substitutes the defaults again.
        composer.skipToGroupEnd()
    } else {
        val companion = Modifier
        // Default substitution happens only here, on the compose branch: Modifier, false and
        // PostMode.SINGLE replace the passed values whose defaults bits are set.
        if (modifierDefault != 0) {
            modifierValue = companion
        }
        if (expandedDefault != 0) {
            expanded = false
        }
        if (modeDefault != 0) {
            postMode = PostMode.SINGLE
        }
        // The thread line's x position is the avatar's centre plus the small spacing. For example,
        // avatarSz 40 and sm 8 give 28, and the same sizes give a lineEnd of 48.
        val threadX = rememberSizing(composer).avatarSz / 2 + rememberSpacing(composer).sm
        val spacingSm = rememberSpacing(composer).sm
        val lineEnd = rememberSizing(composer).avatarSz + rememberSpacing(composer).sm
        val lineInset = rememberSpacing(composer).lg
        // An expanded post ignores clicks, although its click action is still built and
        // remembered.
        val clickEnabled = !expanded
        composer.startReplaceableGroup(-178111252)
        val lambdasChanged = dirty and 0x380
        val postChanged = dirty and 0xe
        // The click action is rebuilt when the lambdas slot reads 256 (4 shl 6, different) or the
        // post slot reads 4, or when nothing has been stored yet. A slot of 2 or 6 keeps the
        // stored action.
        val clickInvalid = (lambdasChanged == 256) or (postChanged == 4)
        var clickValue: Any? = composer.rememberedValue()
        val empty = Composer.Empty
        if (clickInvalid || clickValue === empty) {
            // Built with 1 here. The reply and repost actions further down use the same two
            // arguments with 2 and 3.
            clickValue = PostLambdaAction(postCardLambdas, post, 1)
            composer.updateRememberedValue(clickValue)
        }
        val onClick = clickValue as () -> Any?
        composer.endReplaceableGroup()
        val clickableModifier = modifierValue.clickable(clickEnabled, null) { onClick() }.fillMaxWidth()
        composer.startReplaceableGroup(-178111141)
        // The draw callback is rebuilt when the mode slot reads 1048576 (4 shl 18) or any of the
        // four measurements changed. Boolean or does not short-circuit, so all four
        // composer.changed calls run on every pass and the composer reads its slots in the same
        // order each time.
        val drawInvalid = ((0x380000 and dirty) == 1048576) or composer.changed(threadX) or
            composer.changed(lineEnd) or composer.changed(lineInset) or composer.changed(spacingSm)
        var drawValue: Any? = composer.rememberedValue()
        if (drawInvalid || drawValue === empty) {
            // ThreadLineDrawer receives the mode together with threadX, lineEnd, lineInset and
            // spacingSm. drawBehind below invokes it with the draw scope.
            drawValue = ThreadLineDrawer(postMode, threadX, lineEnd, lineInset, spacingSm)
            composer.updateRememberedValue(drawValue)
        }
        val onDraw = drawValue as (Any?) -> Any?
        composer.endReplaceableGroup()
        // drawBehind comes before both paddings, so the thread line covers the full clickable
        // area, padding included. clipToBounds comes last and clips the row's children to the
        // padded box.
        val rowModifier = clickableModifier
            .drawBehind { onDraw(this) }
            .padding(rememberSpacing(composer).sm.dp)
            .padding(end = rememberSpacing(composer).xs.dp)
            .clipToBounds()
        // Starts a hand-built Row. The two groups opened here and the node started below stay open
        // until the column is finished, and they close in the reverse order after it.
        composer.startReplaceableGroup(693286680)
        val rowPolicy = MeasurePolicies.row(Arrangement.Start, Alignment.CenterVertically, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowKey = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val constructor = ComposeUiNode.Constructor
        val rowContent = LayoutNodes.modifierMaterializer(rowModifier)
        // Computed once and reused for the column below. invalidApplier() is called whenever the
        // composer's applier is not an Applier.
        val validApplier = composer.applier is Applier<*>
        if (!validApplier) {
            invalidApplier()
        }
        composer.startReusableNode()
        // While inserting, a new ComposeUiNode is created; during recomposition the existing node
        // is reused instead.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is written to the node only when inserting or when it differs
        // from the value remembered last time.
        if (composer.inserting || composer.rememberedValue() != rowKey) {
            composer.updateRememberedValue(rowKey)
            composer.apply(rowKey, setKeyHash)
        }
        // Applies rowModifier to the node before any child is emitted.
        rowContent(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // semantics with true merges the avatar's descendants into one accessibility node, using
        // the properties that AvatarSemantics.INSTANCE sets.
        val avatarModifier = companion.size(rememberSizing(composer).avatarSz.dp).semantics(
            true,
            AvatarSemantics.INSTANCE
        )
        val avatarUrl = post.avatarUrl
        val pubkey = post.pubkey
        val badgeShown = post.avatarBadgeShown
        val badgeLevel = post.avatarBadgeLevel
        val badge = AvatarBadges.badgeState(post.avatarBadge, badgeShown, badgeLevel)
        val actions = postCardLambdas.actions
        val onOpenProfile = actions.onOpenProfile
        // Shifting by 3 moves every slot one argument to the right. isSelected's slot (0x70) lands
        // in 0x380, renderAvatar's third slot, which is where isSelected is passed. For example, a
        // changed isSelected (32) becomes 256.
        val shiftedDirty = dirty shl 3
        renderAvatar(avatarUrl, pubkey, isSelected, badge, onOpenProfile, avatarModifier, composer, shiftedDirty and 0x380, 0)
        composedSpacer(
            companion.width(rememberSpacing(composer).md.dp),
            composer
        )
        // Starts the Column that holds text, paragraphs, attachments and actions. It follows the
        // same group and node sequence as the row, with companion as its modifier.
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = MeasurePolicies.column(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val columnKey = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnContent = LayoutNodes.modifierMaterializer(companion)
        if (!validApplier) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != columnKey) {
            composer.updateRememberedValue(columnKey)
            composer.apply(columnKey, setKeyHash)
        }
        columnContent(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // Flags for renderPostText. post keeps slot 1. isExpanded's slot (0x70000) shifted right
        // by 12 lands in slot 2 (0x70). lambdasChanged already sits in slot 3. This matches the
        // argument order post, expanded, postCardLambdas.
        renderPostText(post, expanded, postCardLambdas, composer, ((dirty shr 12) and 0x70) or postChanged or lambdasChanged)
        composer.startReplaceableGroup(395034418)
        // Paragraphs and attachments each loop inside their own replaceable group, so a different
        // item count from one composition to the next stays inside that group. An xs spacer comes
        // before every paragraph.
        for (paragraph in post.paragraphs) {
            composedSpacer(
                companion.height(rememberSpacing(composer).xs.dp),
                composer
            )
            val paragraphModifier = companion.fillMaxWidth()
            // 3072 is 6 shl 9, which sets the fourth slot (paragraphModifier) to the same value a
            // defaults bit produces. The other slots are 0, so the callee checks those arguments
            // itself.
            renderParagraph(paragraph, postCardLambdas.onLinkClick, postCardLambdas.onMentionClick, paragraphModifier, composer, 3072, 0)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(395034840)
        for (attachment in post.attachments) {
            composedSpacer(
                companion.height(rememberSpacing(composer).xs.dp),
                composer
            )
            val onOpenAttachmentProfile = actions.onOpenProfile
            val onOpenThread = actions.onOpenThread
            // dirty and 0x70 hands over isSelected's flags in slot 2, where renderAttachment takes
            // isSelected. Defaults 12 sets bits 2 and 3, which belong to the two null arguments.
            renderAttachment(attachment, isSelected, null, null, actions.onMediaClick, onOpenAttachmentProfile, onOpenThread, composer, dirty and 0x70, 12)
        }
        composer.endReplaceableGroup()
        composedSpacer(
            companion.height(rememberSpacing(composer).md.dp),
            composer
        )
        // The action bar takes 92% of the column's width.
        val actionsModifier = companion.fillMaxWidth(0.92f)
        val replyToCount = post.replyToCount
        val onMore = actions.onMore
        val onReact = actions.onReact
        composer.startReplaceableGroup(395035602)
        // The reply and repost actions use the same invalidation test as the click action: the
        // post slot reads 4 or the lambdas slot reads 256.
        val replyInvalid = (postChanged == 4) or (lambdasChanged == 256)
        var replyValue: Any? = composer.rememberedValue()
        if (replyInvalid || replyValue === empty) {
            replyValue = PostLambdaAction(postCardLambdas, post, 2)
            composer.updateRememberedValue(replyValue)
        }
        val onReply = replyValue as () -> Any?
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(395035667)
        val repostInvalid = (lambdasChanged == 256) or (postChanged == 4)
        var repostValue: Any? = composer.rememberedValue()
        if (repostInvalid || repostValue === empty) {
            repostValue = PostLambdaAction(postCardLambdas, post, 3)
            composer.updateRememberedValue(repostValue)
        }
        val onRepost = repostValue as () -> Any?
        composer.endReplaceableGroup()
        // Flags for renderPostActions. shiftedDirty and 0x70 moves post into slot 2, its second
        // argument. shiftedDirty and 0xe000 moves onPrepareReply from slot 4 to slot 5, its fifth
        // argument. 0xc00000 is 6 shl 21, which marks slot 8, actionsModifier.
        renderPostActions(
            replyToCount, post, onReply, onRepost, onPrepareReply, onMore, onReact, actionsModifier, composer,
            (shiftedDirty and 0x70) or 0xc00000 or (shiftedDirty and 0xe000), 0
        )
        // Closes, in this order: the column's content group, the column node and its two groups,
        // then the row's content group, the row node and its two groups.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
    // endRestartGroup returns null when no restart scope is needed. Otherwise PostCardRestart
    // stores the arguments together with the caller's changed and defaults values rather than
    // dirty, so a restart recomputes every slot.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PostCardRestart(post, isSelected, postCardLambdas, onPrepareReply, modifierValue, expanded, postMode, changed, defaults))
    }
}

/**
 * Binary search of offsets.directory over indices 0 until offsets.segments.size, which must be ascending, for
 * cursor + 1. Returns an equal entry's index, otherwise the first larger one: for entries 0, 5,
 * 12, cursor 6 gives 2, cursor 4 gives 1, and an empty range gives 0.
 */
fun segmentIndex(offsets: SegmentedByteString, cursor: Int): Int {
    val target = cursor + 1
    val directory = offsets.directory
    var low = 0
    // Only the first segments.size entries of directory are searched, whatever the array's own
    // length.
    var high = offsets.segments.size - 1
    while (low <= high) {
        // ushr 1 gives the right midpoint even when low + high overflows into the sign bit.
        val mid = (low + high) ushr 1
        val value = directory[mid]
        if (value < target) {
            low = mid + 1
        } else if (value > target) {
            high = mid - 1
        } else {
            return mid
        }
    }
    // Not found: the insertion point.
    return low
}

/**
 * Composes a profile header row. On the left is the display name, followed by a dot and the
 * follower count when the count is positive. renderProfileActions is shown only when isOwnProfile
 * is true. Defaults bits 0x20 through 0x200 replace onFollow and onMessage with
 * DefaultFollowAction.INSTANCE and DefaultMessageAction.INSTANCE, and replace onFilter,
 * onSlideshow and onTheaterMode with null.
 */
fun renderProfileHeader(
    name: String,
    pubkey: String,
    followersCount: Long,
    onCopyPubkey: ((Any?) -> Any?)?,
    isOwnProfile: Boolean,
    onFollow: (() -> Any?)?,
    onMessage: (() -> Any?)?,
    onFilter: (() -> Any?)?,
    onSlideshow: (() -> Any?)?,
    onTheaterMode: (() -> Any?)?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // Paired with endRestartGroup at the end. With ten arguments, the slots reach 0x70000000.
    composer.startRestartGroup(-1715640111)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(name)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(pubkey)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changed(followersCount)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onCopyPubkey)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.changed(isOwnProfile)) 16384 else 8192)
    }
    val followDefault = defaults and 0x20
    if (followDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onFollow)) 131072 else 65536)
    }
    val messageDefault = defaults and 0x40
    if (messageDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onMessage)) 1048576 else 524288)
    }
    val filterDefault = defaults and 0x80
    // filterAction is a var because the compose branch may replace it with null while the skip
    // branch keeps onFilter.
    var filterAction = onFilter
    if (filterDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((0x1c00000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onFilter)) 8388608 else 4194304)
    }
    val slideshowDefault = defaults and 0x100
    if (slideshowDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onSlideshow)) 67108864 else 33554432)
    }
    val theaterDefault = defaults and 0x200
    if (theaterDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onTheaterMode)) 536870912 else 268435456)
    }
    // These are declared without values, so both branches must assign them before the restart
    // lambda reads them. The skip test compares against 306783378, the sum of 2 shl 3k for k from
    // 0 to 9, which means all ten slots read unchanged.
    val followAction: (() -> Any?)?
    val messageAction: (() -> Any?)?
    val slideshowAction: (() -> Any?)?
    val theaterAction: (() -> Any?)?
    // Nothing changed since the last composition: skip the body.
    if ((dirty and 0x5b6db6db) == 306783378 && composer.skipping) {
        // On skip, the passed callbacks are kept as they are, so the restart lambda replays the
        // caller's values.
        composer.skipToGroupEnd()
        followAction = onFollow
        messageAction = onMessage
        slideshowAction = onSlideshow
        theaterAction = onTheaterMode
    } else {
        // Follow and message fall back to shared INSTANCE actions; filter, slideshow and theater
        // fall back to null.
        followAction = if (followDefault != 0) DefaultFollowAction.INSTANCE else onFollow
        messageAction = if (messageDefault != 0) DefaultMessageAction.INSTANCE else onMessage
        filterAction = if (filterDefault != 0) null else filterAction
        slideshowAction = if (slideshowDefault != 0) null else onSlideshow
        theaterAction = if (theaterDefault != 0) null else onTheaterMode
        val companion = Modifier
        val rowModifier = companion.fillMaxWidth()
        // SpaceBetween places the name row at the start and the profile actions, when present, at
        // the end.
        val arrangement = Arrangement.SpaceBetween
        composer.startReplaceableGroup(693286680)
        val centerVertically = Alignment.CenterVertically
        val rowPolicy = MeasurePolicies.row(arrangement, centerVertically, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowKey = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val constructor = ComposeUiNode.Constructor
        val rowContent = LayoutNodes.modifierMaterializer(rowModifier)
        val validApplier = composer.applier is Applier<*>
        if (!validApplier) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != rowKey) {
            composer.updateRememberedValue(rowKey)
            composer.apply(rowKey, setKeyHash)
        }
        rowContent(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // Needed for weight() on the actions modifier, which is only available in RowScope.
        val rowScope = RowScopeInstance
        // The name row takes 90% of the width.
        val nameModifier = companion.fillMaxWidth(0.9f)
        composer.startReplaceableGroup(693286680)
        val nameRowPolicy = MeasurePolicies.row(Arrangement.Start, centerVertically, composer)
        composer.startReplaceableGroup(-1323940314)
        val nameRowKey = composer.compoundKeyHash
        val nameRowLocals = composer.currentCompositionLocalMap
        val nameRowContent = LayoutNodes.modifierMaterializer(nameModifier)
        if (!validApplier) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(nameRowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(nameRowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != nameRowKey) {
            composer.updateRememberedValue(nameRowKey)
            composer.apply(nameRowKey, setKeyHash)
        }
        nameRowContent(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // The conditional name click sits inside its own group, so the remembered slots stay
        // aligned whether or not onCopyPubkey is null.
        composer.startReplaceableGroup(-1709188574)
        val onNameClick: (() -> Any?)?
        if (onCopyPubkey != null) {
            composer.startReplaceableGroup(-1709188525)
            // Rebuilt when onCopyPubkey's slot reads 2048 or pubkey's slot reads 32 (both mean
            // different), or when nothing has been stored yet. When onCopyPubkey is null,
            // renderDisplayName receives a null click handler.
            val copyInvalid = ((dirty and 0x1c00) == 2048) or ((dirty and 0x70) == 32)
            var copyValue: Any? = composer.rememberedValue()
            if (copyInvalid || copyValue === Composer.Empty) {
                copyValue = PubkeyAction(onCopyPubkey, pubkey, 2)
                composer.updateRememberedValue(copyValue)
            }
            onNameClick = copyValue as () -> Any?
            composer.endReplaceableGroup()
        } else {
            onNameClick = null
        }
        composer.endReplaceableGroup()
        // Passes name's flags (dirty and 0xe) as the changed value; in this function's signature,
        // changed and composer come before name.
        renderDisplayName(dirty and 0xe, composer, name, onNameClick)
        composer.startReplaceableGroup(1702815106)
        // The dot separator and the count appear only for a positive followersCount; 0 hides both.
        // The group around them keeps the following slots aligned.
        if (followersCount > 0L) {
            composedSpacer(
                companion.width(rememberSpacing(composer).xs.dp),
                composer
            )
            renderDotSeparator(composer, 0)
            composedSpacer(
                companion.width(rememberSpacing(composer).xs.dp),
                composer
            )
            // (dirty shr 6) and 0xe moves followersCount's slot from 0x380 to slot 1, so a changed
            // count (256) becomes 4.
            followerCountDisplay(followersCount, composer, (dirty shr 6) and 0xe)
        }
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(535300067)
        if (isOwnProfile) {
            // The actions box takes the remaining row width through weight and is then sized to
            // iconSz.
            val actionsModifier = with(rowScope) { companion.weight(1f, true) }.size(rememberSizing(composer).iconSz.dp)
            val shifted15 = dirty shr 15
            val shifted12 = dirty shr 12
            // Flags for renderProfileActions. shr 15 moves onFollow (0x70000) to slot 1 and
            // onMessage (0x380000) to slot 2. shr 12 moves onFilter, onSlideshow and onTheaterMode
            // into slots 4, 5 and 6. Slot 3, the modifier, stays 0, so the callee compares it.
            renderProfileActions(
                followAction, messageAction, actionsModifier, filterAction, slideshowAction, theaterAction, composer,
                (shifted15 and 0x70) or (shifted15 and 0xe) or (shifted12 and 0x1c00) or (0xe000 and shifted12) or (shifted12 and 0x70000),
                0
            )
        }
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Stores the resolved callbacks, not the ones passed in. On restart the defaults bits
        // still apply, and the same defaults are substituted again.
        scope.updateScope(ProfileHeaderRestart(
            name, pubkey, followersCount, onCopyPubkey, isOwnProfile,
            followAction, messageAction, filterAction, slideshowAction, theaterAction, changed, defaults
        ))
    }
}

/**
 * Parses s from pos until to (exclusive) as IPv6 text; returns null for malformed input instead of
 * throwing.
 */
fun parseIpv6(s: String, pos: Int, to: Int): java.net.InetAddress? {
    // bytes collects the 16 address bytes. b is the next byte to write. compress is the byte index
    // where the zeros implied by '::' go, or -1 when there is no '::'. twoBytesValue is where the
    // latest hex group started, so that group can be re-read as an IPv4 octet.
    var from = pos
    val bytes = ByteArray(16)
    var b = 0
    var compress = -1
    var twoBytesValue = -1

    while (from < to) {
        // Input that remains after all 16 bytes are filled returns null, as with nine hex groups.
        if (b == 16) return null

        // Read a delimiter.
        if (from + 2 <= to && s.startsWith("::", from)) {
            // Compression "::" delimiter, which is anywhere in the input, including its prefix.
            if (compress != -1) return null
            // b jumps by two for the '::' and compress records that position; a second '::' was
            // already rejected just above. Input that ends right after '::', as in '1::', stops
            // the loop here.
            from += 2
            b += 2
            compress = b
            if (from == to) break
        } else {
            // Single ":" delimiter.
            if (b != 0) {
                if (s.startsWith(":", from)) {
                    from++ // Eat delimiter.
                } else if (s.startsWith(".", from)) {
                    // Embedded IPv4 address: decode it over the last two bytes read.
                    val address = b - 2
                    var pos = address
                    var at = twoBytesValue
                    var decoded = false
                    octets@ while (true) {
                        if (at >= to) {
                            // Success needs exactly four octets and the end of the range. Fewer
                            // octets, or text left over, returns null.
                            decoded = pos == address + 4
                            break
                        }
                        // There is no room for another octet past byte 15.
                        if (pos == 16) break
                        if (pos != address) {
                            if (s[at] != '.') break
                            at++
                        }
                        var octet = 0
                        var end = at
                        while (end < to) {
                            val c = s[end]
                            if (c < '0' || c > '9') break
                            // Leading zeros are rejected.
                            if (octet == 0 && at != end) break@octets
                            octet = octet * 10 + (c - '0')
                            if (octet > 255) break@octets
                            end++
                        }
                        // An empty octet, as in '1..2.3', ends decoding and leads to null.
                        if (end - at == 0) break
                        bytes[pos++] = octet.toByte()
                        at = end
                    }
                    if (!decoded) return null
                    // Four bytes were written where only two had been counted, so b grows by two.
                    // The IPv4 part must come last, hence the break.
                    b += 2
                    break
                } else {
                    // Wrong delimiter: <hex>X?
                    return null
                }
            }
        }

        // Read the two bytes as a number in hex.
        var value = 0
        // Hex digits are read greedily. from stops at the first non-hex character, which the next
        // pass of the loop treats as a delimiter.
        twoBytesValue = from
        while (from < to) {
            val hexDigit = s[from].parseHexDigit()
            if (hexDigit == -1) break
            value = (value shl 4) + hexDigit
            from++
        }
        val hexLength = from - twoBytesValue

        // Hex length must be 1..4 chars.
        if (hexLength == 0 || hexLength > 4) return null

        // Save the next two bytes of a value.
        bytes[b++] = ((value ushr 8) and 0xff).toByte()
        bytes[b++] = (value and 0xff).toByte()
    }

    // All bytes must be consumed.
    if (b != 16) {
        // Fewer than 16 bytes is valid only when '::' supplied the missing zeros.
        if (compress == -1) return null

        // Compression means some bytes are implied as zero, but we're short some.
        // Move them into place between the compression and what's already set.
        System.arraycopy(bytes, compress, bytes, 16 - (b - compress), b - compress)
        // Example '::1': the '::' sets b and compress to 2, and the group '1' fills bytes 2 and 3,
        // so b becomes 4. The copy moves those two bytes to 14 and 15, and this fill zeroes bytes
        // 2 to 13.
        bytes.fill(0, compress, 16 - b + compress)
    }

    return java.net.InetAddress.getByAddress(bytes)
}


/**
 * Result of the onMenuKeyEvent lookup. It stays null when the action bar class has no public
 * onMenuKeyEvent(KeyEvent), and the menu key then counts as not handled by the action bar.
 */
var actionBarOnMenuKeyMethod: Method? = null

/**
 * Plays the same role as actionBarMethodFetched, but for the Dialog key listener field that
 * dispatchKeyEvent reads.
 */
var dialogFieldFetched = false

/**
 * Dialog's declared mOnKeyListener field, made accessible, or null when no such field exists. When
 * it is null, the dialog's listener takes no part in key dispatch.
 */
var dialogKeyListenerField: Field? = null

/**
 * Marker that seekSegment compares by identity against a segment's next link; finding it ends the
 * walk and is returned in place of a segment. It must be initialized before seekSegment runs, or
 * reading the lateinit property throws.
 */
lateinit var closedValue: Symbol

/**
 * Below API 28, hands a key event to a view that captured its key code, tracked by an
 * UnhandledKeyEventManager stored as a tag on view. From API 28 on it returns false and does
 * nothing. It returns true whenever an entry exists for the key code, even when that view has been
 * collected or detached and no listener runs.
 */
fun dispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
    if (Build.VERSION.SDK_INT < 28) {
        // The per-view key event manager is kept as a view tag.
        var manager = view.getTag(R.id.tag_unhandled_key_event_manager) as UnhandledKeyEventManager?
        if (manager == null) {
            manager = UnhandledKeyEventManager()
            view.setTag(R.id.tag_unhandled_key_event_manager, manager)
        }
        val lastEvent = manager.lastDispatchedPreViewKeyEvent
        // Each event is handled only once.
        if (lastEvent == null || lastEvent.get() !== event) {
            manager.lastDispatchedPreViewKeyEvent = WeakReference(event)
            if (manager.capturedKeys == null) {
                manager.capturedKeys = SparseArray<WeakReference<View>>()
            }
            val pending = manager.capturedKeys
            var reference: WeakReference<*>? = null
            // A key up removes its entry, ending the capture; other actions only look the entry
            // up. A key up with no entry finds nothing in the lookup below either.
            if (event.action == KeyEvent.ACTION_UP) {
                val idx = pending.indexOfKey(event.keyCode)
                if (idx >= 0) {
                    reference = pending.valueAt(idx) as WeakReference<*>?
                    pending.removeAt(idx)
                }
            }
            if (reference == null) {
                reference = pending.get(event.keyCode) as WeakReference<*>?
            }
            if (reference != null) {
                val current = reference.get() as View?
                if (current != null && ViewCompat.isAttachedToWindow(current)) {
                    UnhandledKeyEventManager.callUnhandledKeyListeners(current)
                }
                return true
            }
        }
    }
    return false
}

/**
 * Routes a key event the way a window callback would below API 28; from 28 on it defers to
 * component.superDispatchKeyEvent. A null component returns false before anything else is checked.
 */
fun dispatchKeyEvent(component: KeyEventDispatcher.Component?, view: View?, callback: Window.Callback?, event: KeyEvent): Boolean {
    var handled = false
    if (component == null) {
        return false
    }
    if (Build.VERSION.SDK_INT >= 28) {
        return component.superDispatchKeyEvent(event)
    }
    // Activity path, in order: user interaction is reported, a menu key may go to the action bar,
    // then the window gets the event, then captured unhandled-key views, and finally the Activity
    // itself.
    if (callback is Activity) {
        callback.onUserInteraction()
        val window = callback.window
        if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
            val actionBar = callback.actionBar
            if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                // The reflective lookup of the menu key handler is done once.
                if (!actionBarMethodFetched) {
                    try {
                        actionBarOnMenuKeyMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                    } catch (_: NoSuchMethodException) {
                    }
                    actionBarMethodFetched = true
                }
                val method = actionBarOnMenuKeyMethod
                if (method != null) {
                    try {
                        // A null result, or a reflective failure caught below, leaves handled
                        // false, and dispatch goes on to the window.
                        val result = method.invoke(actionBar, event)
                        if (result != null) {
                            handled = result as Boolean
                        }
                    } catch (_: IllegalAccessException) {
                    } catch (_: InvocationTargetException) {
                    }
                }
                if (handled) {
                    return true
                }
            }
        }
        var result = true
        if (!window.superDispatchKeyEvent(event)) {
            val decorView = window.decorView
            if (!dispatchUnhandledKeyEvent(decorView.rootView, event)) {
                // Reached only when neither the window nor a captured view took the event. The
                // Activity serves both as the KeyEvent.Callback and as the target object.
                result = event.dispatch(callback, decorView?.keyDispatcherState, callback)
            }
        }
        return result
    }
    // Dialog path: the dialog's own key listener gets the first chance at the event, then the
    // window, the captured views and the dialog itself, as in the Activity path.
    if (callback is Dialog) {
        // The reflective lookup of the dialog's key listener field is done once.
        if (!dialogFieldFetched) {
            try {
                val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                dialogKeyListenerField = field
                field.isAccessible = true
            } catch (_: NoSuchFieldException) {
            }
            dialogFieldFetched = true
        }
        val field = dialogKeyListenerField
        val listener = if (field != null) {
            try {
                field.get(callback) as DialogInterface.OnKeyListener?
            } catch (_: IllegalAccessException) {
                null
            }
        } else {
            null
        }
        var result = true
        // A listener that returns true consumes the event, and the method returns true without
        // involving the window.
        if (listener == null || !listener.onKey(callback, event.keyCode, event)) {
            // The !! throws NullPointerException for a dialog that has no window.
            val window = callback.window!!
            if (!window.superDispatchKeyEvent(event)) {
                val decorView = window.decorView
                if (!dispatchUnhandledKeyEvent(decorView.rootView, event)) {
                    result = event.dispatch(callback, decorView?.keyDispatcherState, callback)
                }
            }
        }
        return result
    }
    // && binds tighter than ||, so component.superDispatchKeyEvent runs only when view is null or
    // no captured view took the event.
    return view != null && dispatchUnhandledKeyEvent(view.rootView, event) || component.superDispatchKeyEvent(event)
}

/**
 * This and the next function are thin wrappers over actionIcon that differ only in the icon type.
 */
@Composable
fun DescribedSendButton(onSend: () -> Unit, description: String) =
    actionIcon(IconType.DoneAll, description, onClick = onSend)

@Composable
fun DescribedActionButton(onClick: () -> Unit, description: String) =
    actionIcon(IconType.Settings, description, onClick = onClick)

/**
 * Fast path: lastKnownIndex is kept when it is in range and still holds key. Otherwise the
 * provider's key lookup decides. A null key, an empty provider or an unknown key also returns
 * lastKnownIndex. Example: keys a, b, c with lastKnownIndex 0 and key c give 2.
 */
fun findIndexByKey(lastKnownIndex: Int, itemProvider: LazyLayoutItemProvider, key: Any?): Int {
    if (key != null) {
        if (itemProvider.itemCount != 0) {
            if (lastKnownIndex < itemProvider.itemCount && key == itemProvider.getKey(lastKnownIndex)) {
                return lastKnownIndex
            }
            val index = itemProvider.getIndex(key)
            if (index != -1) {
                return index
            }
        }
    }
    return lastKnownIndex
}

@Composable
fun ProfileListScreen(
    uiState: ProfileListViewModelState,
    profiles: List<PubkeyProfile>,
    showProfilePicture: Boolean,
    onFollow: (Pubkey) -> Unit,
    onUnfollow: (Pubkey) -> Unit,
    onLoadMore: () -> Unit,
    onSubscribeToUnknowns: (Pubkey) -> Unit,
    onNavigateToProfile: (Pubkey) -> Unit,
    onGoBack: () -> Unit,
) {
    val following = stringResource(R.string.following)
    val followers = stringResource(R.string.followers)
    val type = uiState.type
    // Recomputed only when type changes. FOLLOWER_LIST shows the following string and
    // FOLLOWED_BY_LIST shows the followers string. The when has no else branch, so it compiles
    // only while it covers every ProfileListType value.
    val title = remember(type) {
        when (type) {
            ProfileListType.FOLLOWER_LIST -> following
            ProfileListType.FOLLOWED_BY_LIST -> followers
        }
    }

    ScreenScaffold(
        screenTitle = title,
        onGoBack = onGoBack,
        title = { ProfileListScreenTitle(uiState = uiState) },
        screenContent = {
            ProfileListScaffold(
                uiState = uiState,
                profiles = profiles,
                showProfilePicture = showProfilePicture,
                onFollow = onFollow,
                onUnfollow = onUnfollow,
                onLoadMore = onLoadMore,
                onSubscribeToUnknowns = onSubscribeToUnknowns,
                onNavigateToProfile = onNavigateToProfile,
            )
        },
    )
}

@Composable
fun ComposePostScreen(
    uiState: PostViewModelState,
    pubkey: String,
    picture: String?,
    showProfilePicture: Boolean,
    onToggleRelaySelection: (RelayUrl) -> Unit,
    onSearch: (String) -> Unit,
    onClickMention: (String) -> Unit,
    onSend: (String) -> Unit,
    onGoBack: () -> Unit,
) {
    // The draft text survives recomposition here, but remember does not keep it across
    // configuration changes.
    val input = remember { mutableStateOf(TextFieldValue()) }
    // Arguments are positional: the fifth is null, and the two resource strings come right after
    // showProfilePicture.
    PostComposeBody(
        input,
        uiState.relaySelection,
        uiState.searchSuggestions,
        uiState.postToQuote,
        null,
        pubkey,
        picture,
        showProfilePicture,
        stringResource(R.string.post_published),
        stringResource(R.string.post_your_thoughts),
        onSearch,
        onClickMention,
        onSend,
        onGoBack,
        onToggleRelaySelection,
    )
}

@Composable
fun RelayProfileScreen(
    relayProfile: RelayProfile,
    uiState: RelayProfileUiState,
    onRefresh: () -> Unit,
    onAddToNip65: () -> Unit,
    onNavigateToProfile: (Pubkey) -> Unit,
    onGoBack: () -> Unit
) {
    ScreenScaffold(
        screenTitle = stringResource(R.string.relay_profile),
        onGoBack = onGoBack,
        title = { RelayProfileTitle(uiState = uiState) },
        screenContent = {
            RelayProfileBody(
                relayProfile = relayProfile,
                uiState = uiState,
                triggerRefresh = onRefresh,
                navigateToReadPubkeysProfile = onNavigateToProfile,
                addRelayToNip65 = onAddToNip65
            )
        },
    )
}

/**
 * Requires a SimpleType and wraps context, together with a TypeSubstitutor created from that type,
 * in a SubstitutingSupertypesPolicy. Any other SimpleTypeMarker throws IllegalArgumentException
 * naming the value and its class.
 */
fun toClassicType(
    context: ClassicTypeSystemContext,
    type: SimpleTypeMarker,
): SubstitutingSupertypesPolicy {
    require(type is SimpleType) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
    val substitutor = TypeSubstitutor.create(type)
    return SubstitutingSupertypesPolicy(context, substitutor)
}

fun asClassicCaptured(captured: CapturedTypeMarker): NewCapturedTypeConstructor {
    require(captured is NewCapturedType) { "ClassicTypeSystemContext couldn't handle: $captured, ${captured::class}" }
    return captured.constructor
}

/**
 * argumentsIndex must lie within the type's arguments list; an index out of range throws from the
 * list access.
 */
fun getTypeArgument(
    type: KotlinTypeMarker,
    argumentsIndex: Int,
): TypeProjection {
    require(type is KotlinType) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
    return type.arguments[argumentsIndex]
}

fun getClassicSupertypes(
    type: TypeConstructorMarker,
): Collection<*> {
    require(type is TypeConstructor) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
    return type.supertypes
}

fun asClassicType(type: SimpleTypeMarker): TypeConstructor {
    require(type is SimpleType) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
    return type.constructor
}

/**
 * Walks forward from startSegment to the first segment whose id is at least toIndex and that is
 * not removed, creating and linking missing segments along the way. It returns closedValue instead
 * when a next link holds that marker.
 */
fun seekSegment(
    startSegment: ListSegment,
    toIndex: Long,
    createNewSegment: (Long, ListSegment) -> ListSegment,
): Any {
    // Atomic field updater over a segment's next link; every read and compareAndSet below goes
    // through it.
    val updater = ListNode.nextUpdater
    var cur = startSegment
    // Keeps walking while the segment's index is below the target or while cur.isRemoved() holds.
    while (cur.id < toIndex || cur.isRemoved()) {
        val next = updater.get(cur)
        // A closed list ends the walk at once, even before toIndex is reached.
        if (next === closedValue) return closedValue
        var candidate = next as ListSegment?
        if (candidate == null) {
            // Ids grow by one per segment, so the new segment gets cur.id + 1.
            candidate = createNewSegment(cur.id + 1, cur)
            // Link the new segment unless another one got linked first.
            var linked: Boolean
            while (true) {
                // Links candidate only if next is still null. If compareAndSet fails and next has
                // become non-null, another caller linked a segment first; while next still reads
                // null, the attempt repeats.
                if (updater.compareAndSet(cur, null, candidate)) {
                    linked = true
                    break
                }
                if (updater.get(cur) != null) {
                    linked = false
                    break
                }
            }
            // After losing the race, candidate is dropped and the next loop pass re-reads cur's
            // next link, so the segment that won is used.
            if (!linked) continue
            // If cur reports removed once the new segment is linked, remove() is called on it; the
            // walk then moves to the new segment either way.
            if (cur.isRemoved()) cur.remove()
        }
        cur = candidate
    }
    // Example: starting at id 3 with no successors and toIndex 5, segments 4 and 5 are created and
    // 5 is returned.
    return cur
}

@Composable
fun SearchScreen(
    uiState: SearchUiState,
    showProfilePicture: Boolean,
    postCardLambdas: PostCallbacks,
    profileSearchResult: List<PubkeyProfile>,
    postSearchResult: List<PostReplyTarget>,
    onManualSearch: (String) -> Unit,
    onTypeSearch: (String) -> Unit,
    onChangeSearchType: (SearchType) -> Unit,
    onResetUI: () -> Unit,
    onSubscribeUnknownContacts: () -> Unit,
    onPrepareReply: (SendInfo) -> Unit,
    onGoBack: () -> Unit,
) {
    // The focus requester and the query text are created here and shared by SearchTopBar and
    // SearchLazyColumn, so both work on the same field state.
    val focusRequester = remember { FocusRequester() }
    val input = remember { mutableStateOf(TextFieldValue()) }

    Scaffold(
        topBar = {
            SearchTopBar(
                input = input,
                searchUiState = uiState,
                focusRequester = focusRequester,
                onManualSearch = onManualSearch,
                onTypeSearch = onTypeSearch,
                onGoBack = onGoBack,
            )
        },
    ) { padding ->
        SearchLazyColumn(
            uiState = uiState,
            postCardLambdas = postCardLambdas,
            onResetUI = onResetUI,
            onSubscribeUnknownContacts = onSubscribeUnknownContacts,
            onTypeSearch = onTypeSearch,
            onChangeSearchType = onChangeSearchType,
            input = input,
            profileSearchResult = profileSearchResult,
            postSearchResult = postSearchResult,
            showProfilePicture = showProfilePicture,
            onPrepareReply = onPrepareReply,
            focusRequester = focusRequester,
            padding = padding,
        )
    }
}

/**
 * Returns a canonical host or null. A host containing ':' is parsed as IPv6, with or without
 * brackets, and printed back in compressed lowercase hex, or as a dotted IPv4 address when it is
 * IPv4-mapped. Any other host goes through IDN to ASCII, is lowercased, and is rejected when empty
 * or when it contains forbidden characters.
 */
fun normalizeHost(host: String): String? {
    if (":" in host) {
        // Only a host that both starts with '[' and ends with ']' has the brackets stripped; a
        // malformed address returns null.
        val inetAddress = (if (host.startsWith("[") && host.endsWith("]")) {
            parseIpv6(host, 1, host.length - 1)
        } else {
            parseIpv6(host, 0, host.length)
        }) ?: return null
        val address = inetAddress.address
        // Example: '[2001:DB8:0:0:0:0:0:1]' becomes '2001:db8::1'.
        if (address.size == 16) {
            var longestRunOffset = -1
            var longestRunLength = 0
            run {
                var i = 0
                while (i < address.size) {
                    var currentRunOffset = i
                    // Counts the zero bytes of consecutive all-zero groups, two bytes at a time.
                    while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                        i += 2
                    }
                    val currentRunLength = i - currentRunOffset
                    // Strictly greater keeps the first of two equally long runs, and the minimum
                    // of 4 leaves a single zero group written as '0'. Example: for 1:0:0:2:0:0:0:3
                    // the 6-byte run beats the 4-byte run, giving 1:0:0:2::3.
                    if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                        longestRunOffset = currentRunOffset
                        longestRunLength = currentRunLength
                    }
                    // Steps past the non-zero group that ended the run, or past the end of the
                    // address.
                    i += 2
                }
            }
            val result = okio.Buffer()
            run {
                var i = 0
                while (i < address.size) {
                    // At the run's start one ':' is written, and the next group adds its own
                    // leading ':', which together give '::'. A run reaching the end adds a second
                    // ':'. Example: ::1 writes ':', skips to byte 14, then writes ':1'.
                    if (i == longestRunOffset) {
                        result.writeByte(':'.toInt())
                        i += longestRunLength
                        if (i == 16) result.writeByte(':'.toInt())
                    } else {
                        if (i > 0) result.writeByte(':'.toInt())
                        val group = (
                                (address[i].toInt() and 0xff) shl 8 or
                                        (address[i + 1].toInt() and 0xff)
                                )
                        // Writes lowercase hex without leading zeros, so 0x0db8 becomes db8.
                        result.writeHexadecimalUnsignedLong(group.toLong())
                        i += 2
                    }
                }
            }
            return result.readUtf8()
        } else if (address.size == 4) {
            // The IPv4-mapped case: hostAddress is the dotted form, such as 1.2.3.4.
            return inetAddress.hostAddress
        } else {
            throw AssertionError("Invalid IPv6 address: '$host'")
        }
    }

    try {
        // IDN.toASCII throws IllegalArgumentException for labels it cannot convert, which ends in
        // null. Locale.US keeps lowercasing free of locale-specific mappings. Example: Example.COM
        // becomes example.com.
        val result = IDN.toASCII(host).lowercase(Locale.US)
        if (result.isEmpty()) return null
        // Confirm that the IDN ToASCII result doesn't contain any illegal characters.
        if (result.any { it <= '\u001f' || it >= '\u007f' || it in " #%/:?@[\\]" }) {
            return null // Host has forbidden characters.
        }
        return result
    } catch (_: IllegalArgumentException) {
        return null
    }
}



// Cached icons and styles
public var primaryIconCache: ImageVector? = null

public var secondaryIconCache: ImageVector? = null

public lateinit var defaultTextStyle: Any

public lateinit var graphicsDefault: Any

public lateinit var inputDefault: Any

public lateinit var startValue: Any

/**
 * Shows the add-account screen: a scaffold titled with R.string.add_account whose content is
 * AddAccountContent built from uiState, onGenerateNew and onLogin. composerContext must be a
 * non-null Composer, or the cast fails.
 */
public fun addAccountScreen(
  uiState: AddAccountUiState,
  onGenerateNew: () -> Unit,
  onLogin: (String) -> Unit,
  onGoBack: () -> Unit,
  composerContext: Composer?,
  changed: Int,
) {
  val composer = composerContext as Composer
  composer.startRestartGroup(1669293997)
  var dirty = changed
  // += gives the same result as or here, because a slot is filled only when it is zero in changed.
  if (changed and 14 == 0) {
    dirty += if (composer.changed(uiState)) 4 else 2
  }
  if (changed and 112 == 0) {
    dirty += if (composer.changedInstance(onGenerateNew)) 32 else 16
  }
  if (changed and 896 == 0) {
    dirty += if (composer.changedInstance(onLogin)) 256 else 128
  }
  if (changed and 7168 == 0) {
    dirty += if (composer.changedInstance(onGoBack)) 2048 else 1024
  }
  // Each argument has a 3-bit slot in changed (14, 112, 896, 7168); 4 marks it different, 2
  // unchanged. 5851 masks those bits plus bit 0, and 1170 (2+16+128+1024) means all four are
  // unchanged, so only then may composer.skipping let the body be skipped.
  if (dirty and 5851 != 1170 || !composer.skipping) {
    // Flags for composedScaffold. 24576 is 6 shl 12, which marks slot 5, the content lambda.
    // (dirty shr 6) and 112 moves onGoBack from slot 4 to slot 2, its position here. Defaults 12
    // selects the two null arguments. The title's slot is 0, so the callee compares it.
    composedScaffold(
        composedString(R.string.add_account, composer),
        onGoBack,
        null,
        null,
        composableLambda(composer, 385891109, true,
            AddAccountContent(uiState, onGenerateNew, onLogin, 0)),
        composer,
        24576 or (dirty shr 6 and 112),
        12,
    )
  } else {
    composer.skipToGroupEnd()
  }
  // The original changed value is stored, not dirty, so that recomputation starts again from the
  // caller's flags. Nothing is stored when endRestartGroup() returns null.
  composer.endRestartGroup()?.updateScope(AddAccountRestart(uiState, onGenerateNew, onLogin, onGoBack, changed, 1))
}

/**
 * Composes a full-width search field with focus attached through onSearch, a localized label, and
 * an error text shown only while isError is true. onSubmit is wrapped as the value-change handler,
 * and onChange is passed on separately. Five slots are tracked, and 9362 (2+16+128+1024+8192)
 * means all five read unchanged.
 */
public fun searchLocalField(
  query: MutableState<Any?>,
  isError: Boolean,
  onSearch: FocusRequester,
  onChange: () -> Unit,
  onSubmit: () -> Unit,
  composerContext: Composer?,
  changed: Int,
) {
  val composer = composerContext as Composer
  composer.startRestartGroup(1972357887)
  var dirty = changed
  if (changed and 14 == 0) {
    dirty += if (composer.changed(query)) 4 else 2
  }
  if (changed and 112 == 0) {
    dirty += if (composer.changed(isError)) 32 else 16
  }
  if (changed and 896 == 0) {
    dirty += if (composer.changed(onSearch)) 256 else 128
  }
  if (changed and 7168 == 0) {
    dirty += if (composer.changedInstance(onChange)) 2048 else 1024
  }
  if (changed and 57344 == 0) {
    dirty += if (composer.changedInstance(onSubmit)) 16384 else 8192
  }
  if (dirty and 46811 != 9362 || !composer.skipping) {
    val modifier = Modifier.fillMaxWidth().focusRequester(onSearch)
    val label = composedString(R.string.search_local_database, composer)
    // The error text is looked up inside its own group, because the resource call runs only when
    // isError is true.
    composer.startReplaceableGroup(1399367143)
    val errorText = if (isError) composedString(
        R.string.failed_to_resolve_nip05,
        composer
    ) else null
    composer.endReplaceableGroup()
    composer.startReplaceableGroup(1399367306)
    // 16384 is 4 shl 12, the different value for onSubmit's slot. Only that slot, or an empty
    // slot, rebuilds the SubmitAction.
    val submitChanged = dirty and 57344 == 16384
    var onValueChange: Any? = composer.rememberedValue()
    if (submitChanged || onValueChange === Composer.Empty) {
      onValueChange = SubmitAction(onSubmit, 3)
      composer.updateRememberedValue(onValueChange)
    }
    composer.endReplaceableGroup()
    // Flags for composedSearchField. dirty shl 3 and 112 puts query into slot 2. 12779520 marks
    // the sixth and eighth arguments with 6. dirty shl 9 and 57344 puts isError into slot 5. In
    // the second group, dirty shr 3 and 896 places onChange at argument 13, and 3072 marks
    // argument 14. Defaults 18760 sets bits 3, 6, 8, 11 and 14, the 0, 0, null, false and null
    // arguments.
    composedSearchField(
        modifier,
        query,
        onValueChange as (Any?) -> Unit,
        0,
        isError,
        true,
        0,
        3,
        null,
        errorText,
        label,
        false,
        onChange,
        true,
        null,
        composer,
        (dirty shl 3 and 112) or 12779520 or (dirty shl 9 and 57344),
        (dirty shr 3 and 896) or 3072,
        18760,
    )
  } else {
    composer.skipToGroupEnd()
  }
  composer.endRestartGroup()?.updateScope(SearchFieldRestart(query, isError, onSearch, onChange, onSubmit, changed))
}

public fun typeConstructorsEqual(
  a: SimpleTypeMarker,
  b: SimpleTypeMarker,
): Boolean {
  // Both arguments must be SimpleType, otherwise IllegalArgumentException names the offending value and
  // its class.
  if (a !is SimpleType) {
    throw IllegalArgumentException(("ClassicTypeSystemContext couldn't handle: " + a + ", " + Reflection.getOrCreateKotlinClass(a.javaClass)).toString())
  }
  if (b !is SimpleType) {
    throw IllegalArgumentException(("ClassicTypeSystemContext couldn't handle: " + b + ", " + Reflection.getOrCreateKotlinClass(b.javaClass)).toString())
  }
  // This compares by identity (===), not equals, so two equal but distinct argument lists count as
  // different.
  return a.arguments === b.arguments
}

/**
 * Composes a row of two tab buttons, People and Notes, each marked selected when tab equals its
 * SearchType. The buttons' icons are built on the first call that finds SearchTabIcons empty and
 * are reused by every later call. 18 (2 + 16) under mask 91 means tab and onTabSelected both read
 * unchanged.
 */
public fun tabbedContent(
  tab: SearchType,
  onTabSelected: (SearchType) -> Unit,
  composerContext: Composer?,
  changed: Int,
) {
  val composer = composerContext as Composer
  composer.startRestartGroup(1540217246)
  var dirty = changed
  if (changed and 14 == 0) {
    dirty += if (composer.changed(tab)) 4 else 2
  }
  if (changed and 112 == 0) {
    dirty += if (composer.changedInstance(onTabSelected)) 32 else 16
  }
  if (dirty and 91 != 18 || !composer.skipping) {
    val companion = Modifier
    // Horizontal padding and the gap between the two tabs both use the screenEdge spacing.
    val modifier = companion.padding(horizontal = composedSpacing(composer).screenEdge)
    composer.startReplaceableGroup(693286680)
    val measurePolicy = MeasurePolicies.row(Arrangement.Start, Alignment.CenterVertically, composer)
    composer.startReplaceableGroup(-1323940314)
    val compositeKeyHash = composer.compoundKeyHash
    val localMap = composer.currentCompositionLocalMap
    val constructor = ComposeUiNode.Constructor
    val skippableUpdate = LayoutNodes.modifierMaterializer(modifier)
    // Any applier other than Applier<*> ends in NullPointerException before the node is emitted.
    if (composer.applier !is Applier<*>) {
      invalidApplier()
      throw NullPointerException()
    }
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(constructor)
    } else {
      composer.useNode()
    }
    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
      composer.updateRememberedValue(compositeKeyHash)
      composer.apply(compositeKeyHash, setCompositeKeyHash)
    }
    skippableUpdate(SkippableUpdater(composer), composer, 0)
    composer.startReplaceableGroup(2058660585)
    val peopleLabel = composedString(R.string.people, composer)
    val isPeople = tab == SearchType.PEOPLE
    composer.startReplaceableGroup(-353026865)
    val tabCallbackChanged = dirty and 112
    var onPeopleClick: Any? = composer.rememberedValue()
    val empty = Composer.Empty
    // 32 means onTabSelected's slot reads different. Both tab actions share this test, so a new
    // tab value alone does not rebuild them.
    if (tabCallbackChanged == 32 || onPeopleClick === empty) {
      onPeopleClick = SearchTabClick(1, onTabSelected)
      composer.updateRememberedValue(onPeopleClick)
    }
    composer.endReplaceableGroup()
    // Builds the rounded person icon once and caches it
    var personIcon = SearchTabIcons.person
    if (personIcon == null) {
      // A 24 by 24 viewport at 24dp, filled with solid black and not mirrored in right-to-left
      // layouts.
      val builder = ImageVector.Builder("Rounded.Person", 24.dp, 24.dp, 24F, 24F, autoMirror = false)
      val fill = SolidColor(Color.Black)
      val path = PathBuilder()
      path.moveTo(12.0F, 12.0F)
      path.curveToRelative(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F)
      path.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F)
      path.reflectiveCurveToRelative(-4.0F, 1.79F, -4.0F, 4.0F)
      path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F)
      path.close()
      path.moveTo(12.0F, 14.0F)
      path.curveToRelative(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F)
      path.verticalLineToRelative(1.0F)
      path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F)
      path.horizontalLineToRelative(14.0F)
      path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F)
      path.verticalLineToRelative(-1.0F)
      path.curveToRelative(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F)
      path.close()
      // The path is added with a fill and no stroke before the vector is built.
      builder.addPath(path.nodes, fill = fill)
      personIcon = builder.build()
      SearchTabIcons.person = personIcon
    }
    // Changed flags 0 leave every comparison to tabButton.
    tabButton(peopleLabel, isPeople, onPeopleClick as () -> Unit, personIcon, composer, 0)
    composedSpacer(
        companion.width(composedSpacing(composer).screenEdge),
        composer
    )
    val notesLabel = composedString(R.string.notes, composer)
    val isNotes = tab == SearchType.NOTES
    composer.startReplaceableGroup(-353026542)
    var onNotesClick: Any? = composer.rememberedValue()
    if (tabCallbackChanged == 32 || onNotesClick === empty) {
      onNotesClick = SearchTabClick(2, onTabSelected)
      composer.updateRememberedValue(onNotesClick)
    }
    composer.endReplaceableGroup()
    // Builds the rounded description icon once and caches it
    var descriptionIcon = SearchTabIcons.description
    if (descriptionIcon == null) {
      val builder = ImageVector.Builder("Rounded.Description", 24.dp, 24.dp, 24F, 24F, autoMirror = false)
      val fill = SolidColor(Color.Black)
      val path = PathBuilder()
      path.moveTo(14.59F, 2.59F)
      path.curveToRelative(-0.38F, -0.38F, -0.89F, -0.59F, -1.42F, -0.59F)
      path.lineTo(6.0F, 2.0F)
      path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F)
      path.verticalLineToRelative(16.0F)
      path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F)
      path.lineTo(18.0F, 22.0F)
      path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F)
      path.lineTo(20.0F, 8.83F)
      path.curveToRelative(0.0F, -0.53F, -0.21F, -1.04F, -0.59F, -1.41F)
      path.lineToRelative(-4.82F, -4.83F)
      path.close()
      path.moveTo(15.0F, 18.0F)
      path.lineTo(9.0F, 18.0F)
      path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F)
      path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F)
      path.horizontalLineToRelative(6.0F)
      path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F)
      path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F)
      path.close()
      path.moveTo(15.0F, 14.0F)
      path.lineTo(9.0F, 14.0F)
      path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F)
      path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F)
      path.horizontalLineToRelative(6.0F)
      path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F)
      path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F)
      path.close()
      path.moveTo(13.0F, 8.0F)
      path.lineTo(13.0F, 3.5F)
      path.lineTo(18.5F, 9.0F)
      path.lineTo(14.0F, 9.0F)
      path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F)
      path.close()
      builder.addPath(path.nodes, fill = fill)
      descriptionIcon = builder.build()
      SearchTabIcons.description = descriptionIcon
    }
    tabButton(notesLabel, isNotes, onNotesClick as () -> Unit, descriptionIcon, composer, 0)
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
  } else {
    composer.skipToGroupEnd()
  }
  composer.endRestartGroup()?.updateScope(TabAndItemLambda(changed, 14, tab, onTabSelected))
}

/**
 * True when constructor is the type constructor that KotlinBuiltIns identifies as kotlin.Nothing;
 * anything other than a TypeConstructor throws IllegalArgumentException.
 */
public fun isNothingConstructor(constructor: TypeConstructorMarker): Boolean {
  if (constructor !is TypeConstructor) {
    throw IllegalArgumentException(("ClassicTypeSystemContext couldn't handle: " + constructor + ", " + Reflection.getOrCreateKotlinClass(constructor.javaClass)).toString())
  }
  return KotlinBuiltIns.isTypeConstructorForGivenClass(constructor, StandardNames.FqNames.nothing)
}

/**
 * Wraps the content built by ActionButtonContent in a clickable box. Defaults bit 1 marks onClick,
 * and bit 2 replaces modifier with Modifier. A null modifier without bit 2 fails at the !! below.
 */
public fun actionButton(
  changed: Int,
  defaults: Int,
  composerContext: Composer?,
  modifier: Modifier?,
  onClick: () -> Unit,
) {
  val composer = composerContext as Composer
  composer.startRestartGroup(255427385)
  var dirty: Int
  if (defaults and 1 != 0) {
    dirty = changed or 6
  } else if (changed and 14 == 0) {
    dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  val modifierDefault = defaults and 2
  if (modifierDefault != 0) {
    dirty = dirty or 48
  } else if (changed and 112 == 0) {
    dirty = dirty or if (composer.changed(modifier)) 32 else 16
  }
  var resolvedModifier = modifier
  // 91 masks bit 0 and the low two bits of both slots; 18 (2 + 16) means onClick and modifier both
  // read unchanged.
  if (dirty and 91 != 18 || !composer.skipping) {
    if (modifierDefault != 0) {
      resolvedModifier = Modifier
    }
    // 48 is 6 shl 3, which marks slot 2, the content lambda.
    composedBox(
        resolvedModifier!!.clickable(onClick = onClick),
        composableLambda(composer, -481689500, true, ActionButtonContent(onClick, 5)),
        composer,
        48
    )
  } else {
    composer.skipToGroupEnd()
  }
  // On skip, resolvedModifier still holds the passed modifier, and that is what the restart lambda
  // stores.
  composer.endRestartGroup()?.updateScope(ActionButtonRestart(onClick, resolvedModifier, changed, defaults))
}

public fun isClassType(constructor: TypeConstructorMarker): Boolean {
  if (constructor !is TypeConstructor) {
    throw IllegalArgumentException(("ClassicTypeSystemContext couldn't handle: " + constructor + ", " + Reflection.getOrCreateKotlinClass(constructor.javaClass)).toString())
  }
  // true only when declarationDescriptor is a ClassDescriptor; any other descriptor gives false.
  return constructor.declarationDescriptor is ClassDescriptor
}

/**
 * Composes a text field and an Add button in one row, sharing a remembered text state. The
 * keyboard's done action and the button each call onAdd through their own action objects built
 * from that state. Defaults bit 1 replaces modifier with Modifier.
 */
public fun inputWithAddButton(
  modifier: Modifier?,
  placeholder: String,
  isError: Boolean,
  onAdd: (String) -> Unit,
  composerContext: Composer?,
  changed: Int,
  defaults: Int,
) {
  val composer = composerContext as Composer
  composer.startRestartGroup(-467462213)
  val modifierDefault = defaults and 1
  var dirty: Int
  var resolvedModifier = modifier
  if (modifierDefault != 0) {
    dirty = changed or 6
  } else if (changed and 14 == 0) {
    dirty = (if (composer.changed(modifier)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if (defaults and 2 != 0) {
    dirty = dirty or 48
  } else if (changed and 112 == 0) {
    dirty = dirty or if (composer.changed(placeholder)) 32 else 16
  }
  if (defaults and 4 != 0) {
    dirty = dirty or 384
  } else if (changed and 896 == 0) {
    dirty = dirty or if (composer.changed(isError)) 256 else 128
  }
  if (defaults and 8 != 0) {
    dirty = dirty or 3072
  } else if (changed and 7168 == 0) {
    dirty = dirty or if (composer.changedInstance(onAdd)) 2048 else 1024
  }
  if (dirty and 5851 != 1170 || !composer.skipping) {
    val companion = Modifier
    if (modifierDefault != 0) {
      resolvedModifier = companion
    }
    composer.startReplaceableGroup(-1862831130)
    var rememberedText: Any? = composer.rememberedValue()
    val empty = Composer.Empty
    // Remembered with no key, so the text survives changes to every argument, including onAdd.
    // DoneAction and AddTextAction both receive this same state object.
    if (rememberedText === empty) {
      rememberedText = mutableStateOf(TextFieldValue(""))
      composer.updateRememberedValue(rememberedText)
    }
    val textState = rememberedText as MutableState<Any?>
    composer.endReplaceableGroup()
    composer.startReplaceableGroup(693286680)
    val measurePolicy = MeasurePolicies.row(Arrangement.Start, Alignment.CenterVertically, composer)
    composer.startReplaceableGroup(-1323940314)
    val compositeKeyHash = composer.compoundKeyHash
    val localMap = composer.currentCompositionLocalMap
    val constructor = ComposeUiNode.Constructor
    val skippableUpdate = LayoutNodes.modifierMaterializer(resolvedModifier)
    // For any dirty this is 6. For example, 4 shifts to 32, and 32 shl 9 is 16384, which has no
    // bits inside 7168. So (6 shr 3) and 112 passes 0 below.
    val rowChanged = (((((dirty and 14) shl 3) and 112) shl 9) and 7168) or 6
    if (composer.applier !is Applier<*>) {
      invalidApplier()
      throw NullPointerException()
    }
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(constructor)
    } else {
      composer.useNode()
    }
    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
      composer.updateRememberedValue(compositeKeyHash)
      composer.apply(compositeKeyHash, setCompositeKeyHash)
    }
    skippableUpdate(SkippableUpdater(composer), composer, (rowChanged shr 3) and 112)
    composer.startReplaceableGroup(2058660585)
    // The field takes all the width left over by the spacer and the button, and matches the row's
    // height.
    val fieldModifier = with(RowScopeInstance) { companion.weight(1f, true) }.fillMaxHeight()
    val value = textState.value as TextFieldValue
    // URI keyboard with a Done key; pressing Done runs the DoneAction remembered next.
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri, imeAction = ImeAction.Done)
    composer.startReplaceableGroup(424415872)
    val onAddChanged = dirty and 7168
    var onDone: Any? = composer.rememberedValue()
    // 2048 is 4 shl 9, onAdd's different value. The Add button's action below uses the same test.
    if (onAddChanged == 2048 || onDone === empty) {
      onDone = DoneAction(onAdd, textState)
      composer.updateRememberedValue(onDone)
    }
    composer.endReplaceableGroup()
    val keyboardActions = KeyboardActions(onDone = onDone as KeyboardActionScope.() -> Unit)
    composer.startReplaceableGroup(424415596)
    var onValueChange: Any? = composer.rememberedValue()
    // textState is the same remembered object on every pass, so this handler needs no invalidation
    // check and is built once.
    if (onValueChange === empty) {
      onValueChange = TextChangeAction(textState, 2)
      composer.updateRememberedValue(onValueChange)
    }
    composer.endReplaceableGroup()
    // 12582960 marks slot 2 (the value-change handler) and slot 8 (the placeholder lambda) with 6.
    // dirty shl 3 and 7168 puts isError's flags at argument 14. 100663296 marks argument 19.
    OutlinedFields.outlinedTextField(
        value, onValueChange as (Any?) -> Unit, fieldModifier, false, false, null, null,
        composableLambda(composer, -104628006, true, PlaceholderText(placeholder, 3)), null, null,
        null, null, null, isError, null, keyboardOptions, keyboardActions, false, 1, 0, null, null, null,
        composer, 12582960, (dirty shl 3 and 7168) or 100663296, 0, 8019832
    )
    composedSpacer(
        companion.width(composedSpacing(composer).medium),
        composer
    )
    val buttonModifier = companion.fillMaxHeight(1.0F)
    val addLabel = composedString(R.string.add, composer)
    composer.startReplaceableGroup(424416107)
    var onAddClick: Any? = composer.rememberedValue()
    if (onAddChanged == 2048 || onAddClick === empty) {
      onAddClick = AddTextAction(4, textState, onAdd)
      composer.updateRememberedValue(onAddClick)
    }
    composer.endReplaceableGroup()
    // 384 is 6 shl 6, marking buttonModifier in slot 3. Defaults 56 sets bits 3 to 5, the false
    // and two null arguments.
    composedButton(addLabel, onAddClick as () -> Unit, buttonModifier, false, null, null, composer, 384, 56)
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
  } else {
    composer.skipToGroupEnd()
  }
  composer.endRestartGroup()?.updateScope(InputRestart(resolvedModifier, placeholder, isError, onAdd, changed, defaults, 3))
}

/**
 * Composes the item at index from itemProvider inside saveableStateHolder under key, so any state
 * the item saves follows its key rather than its position. All four arguments are compared with
 * changed, and 1170 under mask 5851 means all four read unchanged.
 */
public fun itemContent(
  itemProvider: LazyLayoutItemProvider,
  saveableStateHolder: Any?,
  index: Int,
  key: Any?,
  composerContext: Composer?,
  changed: Int,
) {
  val composer = composerContext as Composer
  composer.startRestartGroup(1439843069)
  var dirty: Int
  if (changed and 14 == 0) {
    dirty = (if (composer.changed(itemProvider)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if (changed and 112 == 0) {
    dirty = dirty or if (composer.changed(saveableStateHolder)) 32 else 16
  }
  if (changed and 896 == 0) {
    dirty = dirty or if (composer.changed(index)) 256 else 128
  }
  if (changed and 7168 == 0) {
    dirty = dirty or if (composer.changed(key)) 2048 else 1024
  }
  // saveableStateHolder must be a SaveableStateHolder, or the cast in the compose branch fails.
  if (dirty and 5851 != 1170 || !composer.skipping) {
    (saveableStateHolder as SaveableStateHolder).composedSaveableStateProvider(
        key,
        composableLambda(composer, 980966366, true, TabAndItemLambda(index, itemProvider, key)),
        composer,
        568
    )
  } else {
    composer.skipToGroupEnd()
  }
  composer.endRestartGroup()?.updateScope(ItemContentRestart(itemProvider, saveableStateHolder, index, key, changed))
}

public fun isFinalClass(constructor: TypeConstructorMarker): Boolean {
  if (constructor !is TypeConstructor) {
    throw IllegalArgumentException(("ClassicTypeSystemContext couldn't handle: " + constructor + ", " + Reflection.getOrCreateKotlinClass(constructor.javaClass)).toString())
  }
  val descriptor = constructor.declarationDescriptor
  val classDescriptor = if (descriptor is ClassDescriptor) descriptor else null
  // A descriptor that is not ClassDescriptor is never treated as final.
  if (classDescriptor == null) {
    return false
  }
  // Example: an enum class with FINAL modality still returns false, as do enum entries and
  // annotation classes; a final ordinary class returns true.
  return classDescriptor.modality == Modality.FINAL &&
      classDescriptor.kind != ClassKind.ENUM_CLASS &&
      classDescriptor.kind != ClassKind.ENUM_ENTRY &&
      classDescriptor.kind != ClassKind.ANNOTATION_CLASS
}

/**
 * Builds a Float Animatable with 0.01 as its visibility threshold.
 */
public fun floatAnimatable(value: Float): Animatable<Float, AnimationVector1D> {
  return Animatable(value, Float.VectorConverter, 0.01F)
}

/**
 * Only setOverriddenMembers has a body. Subclasses must supply the four abstract members, while
 * the companion holds the composable screens and the classic type helpers.
 */
abstract class AccountScreensKt {

    /**
     * By default the whole collection is passed straight to setOverriddenDescriptors on the member.
     */
    open fun setOverriddenMembers(member: CallableMemberDescriptor, overridden: Collection<CallableMemberDescriptor>) {
        member.setOverriddenDescriptors(overridden)
    }

    abstract fun onMemberConflict(first: CallableMemberDescriptor, second: CallableMemberDescriptor)

    abstract fun resultFromIntent(intent: Intent, resultCode: Int): Any?

    abstract fun addMember(member: CallableMemberDescriptor)

    abstract fun alignedOffset(size: Int, layoutDirection: LayoutDirection): Int

    companion object {
        lateinit var sharedSpec: Any
        lateinit var startSpec: Any
        lateinit var endSpec: Any

        /**
         * Edits five profile fields, each held in its own text state. The check action builds a
         * Metadata from those five texts only, passes it to onUpsertProfile and then calls
         * onGoBack, so the screen closes right after saving. An empty field is saved as an empty
         * string, not as null.
         */
        @Composable
        @JvmStatic
        fun EditProfileScreen(metadataState: Metadata, onUpsertProfile: (Metadata) -> Unit, onGoBack: () -> Unit) {
            // Each state is keyed by its source field, so new metadata resets only the fields
            // whose values changed; a null field starts empty.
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
                    // The description strings are literal placeholder hints shown in empty fields,
                    // not string resources.
                    InfoRow(label = stringResource(R.string.name), value = nameState, description = "Name")
                    InfoRow(label = stringResource(R.string.about), value = aboutState, description = "About", maxLines = 3, minLines = 3)
                    InfoRow(label = stringResource(R.string.profile_picture), value = pictureState, description = "Picture URL")
                    InfoRow(label = stringResource(R.string.nip), value = nip05State, description = "name@example.org")
                    InfoRow(label = stringResource(R.string.lnaddress_lud16), value = lud16State, description = "name@example.org")
                }
            }
        }

        /**
         * Shows a bold label above an editable field. Fields are single line by default; the about
         * field asks for exactly three lines.
         */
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
                // A null onCheckedChange makes the checkbox display-only, so taps on it reach the
                // button's onToggle.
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
            // ModalNavigationDrawer opens from the start edge, so wrapping it in Rtl places the
            // drawer on the right side.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                ModalNavigationDrawer(
                    drawerState = drawerState,
                    modifier = modifier,
                    drawerContent = {
                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                            // The drawer sheet and the screen content each switch back to Ltr, so
                            // their own layouts are not mirrored. Categories are listed by their
                            // toString text, followed by an apply button.
                            ModalDrawerSheet {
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
            postCardLambdas: PostCallbacks,
            onRefresh: () -> Unit,
            onLoadMore: () -> Unit,
            onPrepareReply: (Any?) -> Unit,
            onGoBack: () -> Unit
        ) {
            val hashtag = uiState.hashtag
            // Recomputed only when the hashtag changes; nostr becomes #nostr.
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
            // The leading icon slot always gets a lambda, which emits nothing when icon is null.
            FilterChip(
                selected = isSelected,
                onClick = onClick,
                label = { Text(text = text) },
                leadingIcon = { icon?.let { Icon(imageVector = it, contentDescription = null) } }
            )
        }

        // The helpers below only accept types of the classic type system and reject any other implementation.

        @JvmStatic
        fun TypeConstructorMarker.isAnyConstructor(): Boolean {
            require(this is TypeConstructor) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
            return KotlinBuiltIns.isTypeConstructorForGivenClass(this, StandardNames.FqNames.any)
        }

        @JvmStatic
        fun isEqualTypeConstructors(c1: TypeConstructorMarker, c2: TypeConstructorMarker): Boolean {
            require(c1 is TypeConstructor) { "ClassicTypeSystemContext couldn't handle: $c1, ${c1::class}" }
            require(c2 is TypeConstructor) { "ClassicTypeSystemContext couldn't handle: $c2, ${c2::class}" }
            return c1 == c2
        }

        @JvmStatic
        fun KotlinTypeMarker.isNullableType(): Boolean {
            require(this is KotlinType) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
            return TypeUtils.isNullableType(this)
        }

        @JvmStatic
        fun KotlinTypeMarker.argumentsCount(): Int {
            require(this is KotlinType) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
            // The count is the size of the arguments list.
            return arguments.size
        }

        @JvmStatic
        fun SimpleTypeMarker.isPrimitiveType(): Boolean {
            // The receiver is checked against KotlinType rather than SimpleType before
            // KotlinBuiltIns decides.
            require(this is KotlinType) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
            return KotlinBuiltIns.isPrimitiveType(this)
        }

        @JvmStatic
        fun SimpleTypeMarker.asArgumentList(): TypeArgumentListMarker {
            require(this is SimpleType) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
            // A SimpleType is returned unchanged, typed as its own argument list marker.
            return this as TypeArgumentListMarker
        }

        @JvmStatic
        fun CapturedTypeMarker.isCapturedFlagSet(): Boolean {
            require(this is NewCapturedType) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
            // Reports the captured type's isProjectionNotNull property.
            return isProjectionNotNull
        }

        @JvmStatic
        fun ClassicTypeSystemContext.asCapturedType(type: SimpleTypeMarker): CapturedTypeMarker? {
            require(type is SimpleType) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
            // A SimpleTypeWithEnhancement is converted through asCapturedType using its origin, a
            // NewCapturedType is returned as is, and any other type gives null.
            return when (type) {
                is SimpleTypeWithEnhancement -> asCapturedType(type.origin)
                is NewCapturedType -> type
                else -> null
            }
        }

        @JvmStatic
        fun KotlinTypeMarker.isRawType(): Boolean {
            require(this is KotlinType) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
            // True only for instances of RawType.
            return this is RawType
        }

        @JvmStatic
        fun SimpleTypeMarker.asDefinitelyNotNullType(): DefinitelyNotNullType? {
            require(this is SimpleType) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
            // Returns null when the type is not a DefinitelyNotNullType, instead of throwing.
            return this as? DefinitelyNotNullType
        }

        /**
         * Returns normally for any SimpleType and throws IllegalArgumentException for every other
         * receiver.
         */
        @JvmStatic
        fun SimpleTypeMarker.checkSimpleType() {
            require(this is SimpleType) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
            val type = this as KotlinType
            if (type is DefinitelyNotNullType) {
                val wrappedType: DefinitelyNotNullType = type
            }
        }

        @JvmStatic
        fun KotlinTypeMarker.asFlexibleType(): FlexibleType? {
            require(this is KotlinType) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
            // The result of unwrap is what gets tested, so this returns null unless that result is a
            // FlexibleType.
            val unwrapped: UnwrappedType = unwrap()
            return unwrapped as? FlexibleType
        }

        /**
         * Performs the same check as checkSimpleType: a non-SimpleType receiver throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun SimpleTypeMarker.verifySimpleType() {
            require(this is SimpleType) { "ClassicTypeSystemContext couldn't handle: $this, ${this::class}" }
            val type = this as KotlinType
            if (type is DefinitelyNotNullType) {
                val wrappedType: DefinitelyNotNullType = type
            }
        }
    }
}
