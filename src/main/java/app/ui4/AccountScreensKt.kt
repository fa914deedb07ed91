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
import app.feed.PostCardLambdas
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

var debugEnabled = false

var featureEnabled = false

var cachedField: Field? = null

lateinit var sharedInstance: t.k0_2

fun renderPost(
    post: PostReplyTarget,
    isSelected: Boolean,
    postCardLambdas: PostCardLambdas,
    onPrepareReply: j9.k_2,
    modifier: z0.n_2,
    isExpanded: Boolean,
    mode: PostMode,
    composer: n0.k_2,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as n0.p_2
    composerImpl.U(2117677858)
    // Each parameter owns three bits of dirty from bit 1 up: post 0xe, isSelected 0x70,
    // postCardLambdas 0x380, onPrepareReply 0x1c00, modifier 0xe000, isExpanded 0x70000, mode
    // 0x380000. In a slot 2 means unchanged, 4 changed and 6 static; a slot the caller already set
    // is kept, and only a zero slot is filled with 4 or 2.
    var dirty: Int
    // A defaulted parameter is marked static (6), so it never forces the body to run.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.g(post)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.h(isSelected)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.g(postCardLambdas)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.i(onPrepareReply)) 2048 else 1024)
    }
    val modifierDefault = defaults and 0x10
    var modifierValue = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 16384 else 8192)
    }
    val expandedDefault = defaults and 0x20
    var expanded = isExpanded
    if (expandedDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.h(isExpanded)) 131072 else 65536)
    }
    val modeDefault = defaults and 0x40
    var postMode = mode
    if (modeDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composerImpl.g(mode)) 1048576 else 524288)
    }
    // Nothing changed since the last composition: skip the body.
    if ((0x2db6db and dirty) == 599186 && composerImpl.A()) {
        // The test above keeps bit 0 and bits 1 and 3 of each of the seven slots; 599186 (0x92492)
        // is a 2 in every slot, so each slot must read 2 or 6 and bit 0 must be clear.
        composerImpl.O()
    } else {
        val companion = z0.k_2.b
        // Defaults are resolved only when the body runs; on a skip the raw arguments go to the
        // restart lambda and the same defaults bits resolve them again.
        if (modifierDefault != 0) {
            modifierValue = companion
        }
        if (expandedDefault != 0) {
            expanded = false
        }
        if (modeDefault != 0) {
            postMode = PostMode.SINGLE
        }
        // threadX is half the avatar size plus sm, lineEnd the full size plus sm: with avatarSz 40
        // and sm 8 they are 28 and 48.
        val threadX = rememberSizing(composerImpl).avatarSz / 2 + rememberSpacing(composerImpl).sm
        val spacingSm = rememberSpacing(composerImpl).sm
        val lineEnd = rememberSizing(composerImpl).avatarSz + rememberSpacing(composerImpl).sm
        val lineInset = rememberSpacing(composerImpl).lg
        // An expanded card is not clickable.
        val clickEnabled = !expanded
        composerImpl.T(-178111252)
        val lambdasChanged = dirty and 0x380
        val postChanged = dirty and 0xe
        // 4 and 256 are the "changed" values of the post and postCardLambdas slots; only those, or
        // an empty slot, rebuild the remembered action, while a static slot (384) keeps it.
        val clickInvalid = (lambdasChanged == 256) or (postChanged == 4)
        var clickValue: Any? = composerImpl.J()
        val empty = ha.b_2.B
        if (clickInvalid || clickValue === empty) {
            clickValue = PostLambdaAction(postCardLambdas, post, 1)
            composerImpl.g0(clickValue)
        }
        val onClick = clickValue as j9.a_2
        composerImpl.s(false)
        val clickableModifier = androidx.compose.foundation.layout.d_2.f(
            androidx.compose.foundation.a_2.h(modifierValue, clickEnabled, null, onClick, 62)
        )
        composerImpl.T(-178111141)
        // 1048576 is the "changed" value of mode's slot; the drawer is also rebuilt when any of
        // the four measurements reports a change.
        val drawInvalid = ((0x380000 and dirty) == 1048576) or composerImpl.d(threadX) or
            composerImpl.d(lineEnd) or composerImpl.d(lineInset) or composerImpl.d(spacingSm)
        var drawValue: Any? = composerImpl.J()
        if (drawInvalid || drawValue === empty) {
            drawValue = ThreadLineDrawer(postMode, threadX, lineEnd, lineInset, spacingSm)
            composerImpl.g0(drawValue)
        }
        val onDraw = drawValue as j9.k_2
        composerImpl.s(false)
        val rowModifier = androidx.compose.ui.draw.a_2.c(
            androidx.compose.foundation.layout.a_2.p(
                androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.ui.draw.a_2.d(clickableModifier, onDraw),
                    rememberSpacing(composerImpl).sm
                ),
                0.0f, 0.0f, rememberSpacing(composerImpl).xs, 0.0f, 11
            )
        )
        composerImpl.T(693286680)
        val rowPolicy = w.w0_2.a(w.g_2.a, y.v_2.B, composerImpl)
        composerImpl.T(-1323940314)
        val rowKey = composerImpl.P
        val rowLocals = composerImpl.o()
        val constructor = t1.f_2.b
        val rowContent = androidx.compose.ui.layout.a_2.i(rowModifier)
        val validApplier = composerImpl.a is n0.d_2
        if (!validApplier) {
            r9.a0_2.c0()
        }
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.j0()
        }
        val setMeasurePolicy = t1.f_2.e
        bc.w_2.Q1(composerImpl, rowPolicy, setMeasurePolicy)
        val setLocals = t1.f_2.d
        bc.w_2.Q1(composerImpl, rowLocals, setLocals)
        val setKeyHash = t1.f_2.f
        if (composerImpl.O || composerImpl.J() != rowKey) {
            n0.l_2.D(rowKey, composerImpl, rowKey, setKeyHash)
        }
        rowContent.l(n0.i2_2(composerImpl), composerImpl, 0)
        composerImpl.T(2058660585)
        val avatarModifier = z1.k_2.a(
            androidx.compose.foundation.layout.d_2.l(companion, rememberSizing(composerImpl).avatarSz),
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
        // Shifting by one slot moves isSelected from 0x70 to 0x380, the third slot, where
        // renderAvatar takes it.
        val shiftedDirty = dirty shl 3
        renderAvatar(avatarUrl, pubkey, isSelected, badge, onOpenProfile, avatarModifier, composerImpl, shiftedDirty and 0x380, 0)
        androidx.compose.foundation.layout.a_2.c(
            androidx.compose.foundation.layout.d_2.o(companion, rememberSpacing(composerImpl).md),
            composerImpl
        )
        composerImpl.T(-483455358)
        val columnPolicy = w.s_2.a(w.g_2.c, y.v_2.E, composerImpl)
        composerImpl.T(-1323940314)
        val columnKey = composerImpl.P
        val columnLocals = composerImpl.o()
        val columnContent = androidx.compose.ui.layout.a_2.i(companion)
        if (!validApplier) {
            r9.a0_2.c0()
        }
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.j0()
        }
        bc.w_2.Q1(composerImpl, columnPolicy, setMeasurePolicy)
        bc.w_2.Q1(composerImpl, columnLocals, setLocals)
        if (composerImpl.O || composerImpl.J() != columnKey) {
            n0.l_2.D(columnKey, composerImpl, columnKey, setKeyHash)
        }
        a4.b_2.v(0, columnContent, n0.i2_2(composerImpl), composerImpl, 2058660585)
        // Shifting by 12 moves isExpanded from 0x70000 to 0x70, the second slot; post and
        // postCardLambdas already sit in the first and third slots.
        renderPostText(post, expanded, postCardLambdas, composerImpl, ((dirty shr 12) and 0x70) or postChanged or lambdasChanged)
        composerImpl.T(395034418)
        for (paragraph in post.paragraphs) {
            androidx.compose.foundation.layout.a_2.c(
                androidx.compose.foundation.layout.d_2.g(companion, rememberSpacing(composerImpl).xs),
                composerImpl
            )
            val paragraphModifier = androidx.compose.foundation.layout.d_2.f(companion)
            // 3072 (0xc00) marks the fourth argument, the modifier, as static.
            renderParagraph(paragraph, postCardLambdas.onLinkClick, postCardLambdas.onMentionClick, paragraphModifier, composerImpl, 3072, 0)
        }
        composerImpl.s(false)
        composerImpl.T(395034840)
        for (attachment in post.attachments) {
            androidx.compose.foundation.layout.a_2.c(
                androidx.compose.foundation.layout.d_2.g(companion, rememberSpacing(composerImpl).xs),
                composerImpl
            )
            val onOpenAttachmentProfile = actions.onOpenProfile
            val onOpenThread = actions.onOpenThread
            // isSelected is the second argument here too, so its slot passes through unshifted.
            renderAttachment(attachment, isSelected, null, null, actions.onMediaClick, onOpenAttachmentProfile, onOpenThread, composerImpl, dirty and 0x70, 12)
        }
        composerImpl.s(false)
        androidx.compose.foundation.layout.a_2.c(
            androidx.compose.foundation.layout.d_2.g(companion, rememberSpacing(composerImpl).md),
            composerImpl
        )
        val actionsModifier = androidx.compose.foundation.layout.d_2.e(companion, 0.92f)
        val replyToCount = post.replyToCount
        val onMore = actions.onMore
        val onReact = actions.onReact
        composerImpl.T(395035602)
        val replyInvalid = (postChanged == 4) or (lambdasChanged == 256)
        var replyValue: Any? = composerImpl.J()
        if (replyInvalid || replyValue === empty) {
            replyValue = PostLambdaAction(postCardLambdas, post, 2)
            composerImpl.g0(replyValue)
        }
        val onReply = replyValue as j9.a_2
        composerImpl.s(false)
        composerImpl.T(395035667)
        val repostInvalid = (lambdasChanged == 256) or (postChanged == 4)
        var repostValue: Any? = composerImpl.J()
        if (repostInvalid || repostValue === empty) {
            repostValue = PostLambdaAction(postCardLambdas, post, 3)
            composerImpl.g0(repostValue)
        }
        val onRepost = repostValue as j9.a_2
        composerImpl.s(false)
        // After the shift post lands in 0x70 and onPrepareReply in 0xe000, their second and fifth
        // places; 0xc00000 marks the eighth argument, the modifier, static.
        renderPostActions(
            replyToCount, post, onReply, onRepost, onPrepareReply, onMore, onReact, actionsModifier, composerImpl,
            (shiftedDirty and 0x70) or 0xc00000 or (shiftedDirty and 0xe000), 0
        )
        n0.l_2.H(composerImpl, false, true, false, false)
        n0.l_2.H(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.u()
    if (scope != null) {
        // The restart call reuses the original changed and defaults so the same masks apply on
        // recomposition.
        scope.d = PostCardRestart(post, isSelected, postCardLambdas, onPrepareReply, modifierValue, expanded, postMode, changed, defaults)
    }
}

fun appendLine(s: String, builder: StringBuilder) {
    builder.append(s).append('\n')
}

/**
 * Binary search of offsets.u over indices 0 until offsets.t.size, which must be ascending, for
 * cursor + 1. Returns an equal entry's index, otherwise the first larger one: for entries 0, 5,
 * 12, cursor 6 gives 2, cursor 4 gives 1, and an empty range gives 0.
 */
fun findLineIndex(offsets: yc.f0, cursor: Int): Int {
    val target = cursor + 1
    val directory = offsets.u
    var low = 0
    var high = offsets.t.size - 1
    while (low <= high) {
        // ushr keeps the midpoint correct even when low + high overflows Int.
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

fun renderProfileHeader(
    name: String,
    pubkey: String,
    followersCount: Long,
    onCopyPubkey: j9.k_2?,
    isOwnProfile: Boolean,
    onFollow: j9.a_2?,
    onMessage: j9.a_2?,
    onFilter: j9.a_2?,
    onSlideshow: j9.a_2?,
    onTheaterMode: j9.a_2?,
    composer: n0.k_2,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as n0.p_2
    composerImpl.U(-1715640111)
    // Same three-bit slots for ten parameters, name at 0xe through onTheaterMode at 0x70000000.
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.g(name)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.g(pubkey)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.f(followersCount)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.i(onCopyPubkey)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.h(isOwnProfile)) 16384 else 8192)
    }
    val followDefault = defaults and 0x20
    if (followDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(onFollow)) 131072 else 65536)
    }
    val messageDefault = defaults and 0x40
    if (messageDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(onMessage)) 1048576 else 524288)
    }
    val filterDefault = defaults and 0x80
    var filterAction = onFilter
    if (filterDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((0x1c00000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(onFilter)) 8388608 else 4194304)
    }
    val slideshowDefault = defaults and 0x100
    if (slideshowDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (composerImpl.i(onSlideshow)) 67108864 else 33554432)
    }
    val theaterDefault = defaults and 0x200
    if (theaterDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (composerImpl.i(onTheaterMode)) 536870912 else 268435456)
    }
    val followAction: j9.a_2?
    val messageAction: j9.a_2?
    val slideshowAction: j9.a_2?
    val theaterAction: j9.a_2?
    // Nothing changed since the last composition: skip the body.
    if ((dirty and 0x5b6db6db) == 306783378 && composerImpl.A()) {
        // 306783378 (0x12492492) in the test above is a 2 in each of the ten slots. The raw
        // callbacks are kept so the restart lambda reapplies defaults.
        composerImpl.O()
        followAction = onFollow
        messageAction = onMessage
        slideshowAction = onSlideshow
        theaterAction = onTheaterMode
    } else {
        // Defaulted follow and message get fixed actions; defaulted filter, slideshow and theater
        // become null.
        followAction = if (followDefault != 0) DefaultFollowAction.INSTANCE else onFollow
        messageAction = if (messageDefault != 0) DefaultMessageAction.INSTANCE else onMessage
        filterAction = if (filterDefault != 0) null else filterAction
        slideshowAction = if (slideshowDefault != 0) null else onSlideshow
        theaterAction = if (theaterDefault != 0) null else onTheaterMode
        val companion = z0.k_2.b
        val rowModifier = androidx.compose.foundation.layout.d_2.f(companion)
        val arrangement = w.g_2.f
        composerImpl.T(693286680)
        val centerVertically = y.v_2.B
        val rowPolicy = w.w0_2.a(arrangement, centerVertically, composerImpl)
        composerImpl.T(-1323940314)
        val rowKey = composerImpl.P
        val rowLocals = composerImpl.o()
        val constructor = t1.f_2.b
        val rowContent = androidx.compose.ui.layout.a_2.i(rowModifier)
        val validApplier = composerImpl.a is n0.d_2
        if (!validApplier) {
            r9.a0_2.c0()
        }
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.j0()
        }
        val setMeasurePolicy = t1.f_2.e
        bc.w_2.Q1(composerImpl, rowPolicy, setMeasurePolicy)
        val setLocals = t1.f_2.d
        bc.w_2.Q1(composerImpl, rowLocals, setLocals)
        val setKeyHash = t1.f_2.f
        if (composerImpl.O || composerImpl.J() != rowKey) {
            n0.l_2.D(rowKey, composerImpl, rowKey, setKeyHash)
        }
        a4.b_2.v(0, rowContent, n0.i2_2(composerImpl), composerImpl, 2058660585)
        val rowScope = w.y0_2.a
        val nameModifier = androidx.compose.foundation.layout.d_2.e(companion, 0.9f)
        composerImpl.T(693286680)
        val nameRowPolicy = w.w0_2.a(w.g_2.a, centerVertically, composerImpl)
        composerImpl.T(-1323940314)
        val nameRowKey = composerImpl.P
        val nameRowLocals = composerImpl.o()
        val nameRowContent = androidx.compose.ui.layout.a_2.i(nameModifier)
        if (!validApplier) {
            r9.a0_2.c0()
        }
        composerImpl.W()
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.j0()
        }
        bc.w_2.Q1(composerImpl, nameRowPolicy, setMeasurePolicy)
        bc.w_2.Q1(composerImpl, nameRowLocals, setLocals)
        if (composerImpl.O || composerImpl.J() != nameRowKey) {
            n0.l_2.D(nameRowKey, composerImpl, nameRowKey, setKeyHash)
        }
        nameRowContent.l(n0.i2_2(composerImpl), composerImpl, 0)
        composerImpl.T(2058660585)
        composerImpl.T(-1709188574)
        val onNameClick: j9.a_2?
        if (onCopyPubkey != null) {
            composerImpl.T(-1709188525)
            // 2048 and 32 are the "changed" values of onCopyPubkey's and pubkey's slots; either
            // rebuilds the copy action.
            val copyInvalid = ((dirty and 0x1c00) == 2048) or ((dirty and 0x70) == 32)
            var copyValue: Any? = composerImpl.J()
            if (copyInvalid || copyValue === ha.b_2.B) {
                copyValue = PubkeyAction(onCopyPubkey, pubkey, 2)
                composerImpl.g0(copyValue)
            }
            onNameClick = copyValue as j9.a_2
            composerImpl.s(false)
        } else {
            onNameClick = null
        }
        composerImpl.s(false)
        renderDisplayName(dirty and 0xe, composerImpl, name, onNameClick)
        composerImpl.T(1702815106)
        // The dot and count appear only for a positive count; zero hides them.
        if (followersCount > 0L) {
            androidx.compose.foundation.layout.a_2.c(
                androidx.compose.foundation.layout.d_2.o(companion, rememberSpacing(composerImpl).xs),
                composerImpl
            )
            renderDotSeparator(composerImpl, 0)
            androidx.compose.foundation.layout.a_2.c(
                androidx.compose.foundation.layout.d_2.o(companion, rememberSpacing(composerImpl).xs),
                composerImpl
            )
            // Shifting by 6 moves followersCount from 0x380 to 0xe, the first slot.
            followerCountDisplay(followersCount, composerImpl, (dirty shr 6) and 0xe)
        }
        n0.l_2.H(composerImpl, false, false, true, false)
        composerImpl.s(false)
        composerImpl.T(535300067)
        if (isOwnProfile) {
            val actionsModifier = androidx.compose.foundation.layout.d_2.l(
                n0.l_2.P(rowScope, companion),
                rememberSizing(composerImpl).iconSz
            )
            val shifted15 = dirty shr 15
            val shifted12 = dirty shr 12
            // The shifts move follow, message, filter, slideshow and theater into slots 1, 2, 4, 5
            // and 6 to match the argument order; the modifier's slot 3 stays 0.
            renderProfileActions(
                followAction, messageAction, actionsModifier, filterAction, slideshowAction, theaterAction, composerImpl,
                (shifted15 and 0x70) or (shifted15 and 0xe) or (shifted12 and 0x1c00) or (0xe000 and shifted12) or (shifted12 and 0x70000),
                0
            )
        }
        n0.l_2.H(composerImpl, false, false, true, false)
        composerImpl.s(false)
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = ProfileHeaderRestart(
            name, pubkey, followersCount, onCopyPubkey, isOwnProfile,
            followAction, messageAction, filterAction, slideshowAction, theaterAction, changed, defaults
        )
    }
}

/**
 * Parses s from i until to (exclusive) as IPv6 text; returns null for malformed input instead of
 * throwing.
 */
fun parseIpv6(s: String, i: Int, to: Int): java.net.InetAddress? {
    var from = i
    val bytes = ByteArray(16)
    var b = 0
    var compress = -1
    var twoBytesValue = -1

    while (from < to) {
        if (b == 16) return null

        // Read a delimiter.
        if (from + 2 <= to && s.startsWith("::", from)) {
            // Compression "::" delimiter, which is anywhere in the input, including its prefix.
            if (compress != -1) return null
            // Skipping two bytes here makes "::" stand for at least one zero group, so eight
            // explicit groups plus "::" reach b == 16 and fail.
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
                            // Success needs both the end of input and exactly four octets written.
                            decoded = pos == address + 4
                            break
                        }
                        // There is no room left in the 16 bytes for another octet.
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
                        // An empty octet, as in "1..2" or a trailing dot, fails.
                        if (end - at == 0) break
                        bytes[pos++] = octet.toByte()
                        at = end
                    }
                    if (!decoded) return null
                    b += 2
                    // An embedded IPv4 address must end the input; no group may follow it.
                    break
                } else {
                    // Wrong delimiter: <hex>X?
                    return null
                }
            }
        }

        // Read the two bytes as a number in hex.
        var value = 0
        // Keeps where this group starts so the IPv4 branch can reread it.
        twoBytesValue = from
        while (from < to) {
            val hexDigit = mc.b_2.q(s[from])
            if (hexDigit == -1) break
            // Runs longer than four digits may shift past 16 bits, but the length check below
            // rejects them before value is stored.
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
        // Fewer than eight groups is valid only when "::" supplies the missing zeros.
        if (compress == -1) return null

        // Compression means some bytes are implied as zero, but we're short some.
        // Move them into place between the compression and what's already set.
        System.arraycopy(bytes, compress, bytes, 16 - (b - compress), b - compress)
        bytes.fill(0, compress, 16 - b + compress)
    }

    // All 16 bytes are set by now, so the length is always valid, and the address is built from
    // the bytes with no name lookup.
    return java.net.InetAddress.getByAddress(bytes)
}
