package app.ui4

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
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.IDN
import java.util.Locale
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Set once the menu key handler lookup has run, whether or not a method was found, so the lookup
 * is never retried.
 */
var debugEnabled = false

var cachedMethod: Method? = null

/**
 * Set once the dialog key listener field lookup has run, even if the field was not found.
 */
var isLoading = false

var reflectedField: Field? = null

/**
 * Sentinel compared by identity in seekSegment.
 */
lateinit var closedValue: j3.u_2

fun dispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
    if (Build.VERSION.SDK_INT < 28) {
        // The per-view key event manager is kept as a view tag.
        var manager = view.getTag(R.id.tag_unhandled_key_event_manager) as c3.r0_2?
        if (manager == null) {
            manager = c3.r0_2()
            view.setTag(R.id.tag_unhandled_key_event_manager, manager)
        }
        val lastEvent = manager.c
        // Each event is handled only once.
        if (lastEvent == null || lastEvent.get() !== event) {
            // Held weakly so the remembered event does not keep it alive. A repeated call with the
            // same event skips the handling below.
            manager.c = WeakReference(event)
            if (manager.b == null) {
                manager.b = SparseArray<WeakReference<View>>()
            }
            val pending = manager.b
            var reference: WeakReference<*>? = null
            // On key release the recorded view is removed, so the entry for a key code lasts only
            // until its release.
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
                if (current != null && c3.f0.b(current)) {
                    c3.r0_2.b(current)
                }
                // Reports handled whenever a view was recorded for the key code, even if that view
                // has since been collected.
                return true
            }
        }
    }
    // From API 28 on this path never claims the event.
    return false
}

fun dispatchKeyEvent(component: c3.l_2?, view: View?, callback: Window.Callback?, event: KeyEvent): Boolean {
    var handled = false
    if (component == null) {
        return false
    }
    // From API 28 on, dispatch goes to the component without the manual fallbacks below.
    if (Build.VERSION.SDK_INT >= 28) {
        return component.c(event)
    }
    if (callback is Activity) {
        // Called before dispatch, matching what Activity.dispatchKeyEvent does.
        callback.onUserInteraction()
        val window = callback.window
        if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
            val actionBar = callback.actionBar
            if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                // The reflective lookup of the menu key handler is done once.
                if (!debugEnabled) {
                    try {
                        cachedMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                    } catch (_: NoSuchMethodException) {
                    }
                    debugEnabled = true
                }
                val method = cachedMethod
                if (method != null) {
                    try {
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
        // Order matters: window first, then the decor view, then KeyEvent.dispatch with the
        // callback as receiver.
        if (!window.superDispatchKeyEvent(event)) {
            val decorView = window.decorView
            if (!c3.s0_2.b(decorView, event)) {
                result = event.dispatch(callback, decorView?.keyDispatcherState, callback)
            }
        }
        return result
    }
    if (callback is Dialog) {
        // The reflective lookup of the dialog's key listener field is done once.
        if (!isLoading) {
            try {
                val field = Dialog::class.java.getDeclaredField("mOnKeyListener")
                reflectedField = field
                field.isAccessible = true
            } catch (_: NoSuchFieldException) {
            }
            isLoading = true
        }
        val field = reflectedField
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
        // A listener that consumes the key ends dispatch with true.
        if (listener == null || !listener.onKey(callback, event.keyCode, event)) {
            val window = callback.window
            if (!window.superDispatchKeyEvent(event)) {
                val decorView = window.decorView
                if (!c3.s0_2.b(decorView, event)) {
                    result = event.dispatch(callback, decorView?.keyDispatcherState, callback)
                }
            }
        }
        return result
    }
    // For other callbacks, the view gets the event before the component.
    return view != null && c3.s0_2.b(view, event) || component.c(event)
}

@Composable
fun DescribedSendButton(onSend: () -> Unit, description: String) =
    ActionIcon(AppIcons.DoneAll, description, onClick = onSend)

@Composable
fun DescribedActionButton(onClick: () -> Unit, description: String) =
    ActionIcon(AppIcons.Settings, description, onClick = onClick)

fun findIndexByKey(lastKnownIndex: Int, itemProvider: x.m_2, key: Any?): Int {
    if (key != null) {
        val provider = itemProvider as x.o_2
        if (provider.c() != 0) {
            // Fast path: the item is still at its last known index.
            if (lastKnownIndex < provider.c() && key == provider.d(lastKnownIndex)) {
                return lastKnownIndex
            }
            val index = provider.d.c(key)
            if (index != -1) {
                return index
            }
        }
    }
    // A null key, an empty provider or an unknown key leaves the index unchanged.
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
    onSubscribeToUnknowns: (LoadedPubkeys) -> Unit,
    onNavigateToProfile: (Pubkey) -> Unit,
    onGoBack: () -> Unit,
) {
    val following = stringResource(R.string.following)
    val followers = stringResource(R.string.followers)
    val type = uiState.type
    // The when has no else branch because it covers every ProfileListType value.
    val title = remember(type) {
        when (type) {
            ProfileListType.FOLLOWS -> following
            ProfileListType.FOLLOWERS -> followers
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
    // Remembered so typed text survives recomposition.
    val input = remember { mutableStateOf(TextFieldValue()) }
    PostComposeBody(
        input,
        uiState.relaySelection,
        uiState.search,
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

fun toClassicType(
    context: qb.b_2,
    type: sb.g_2,
): qb.a_2 {
    // Any other implementation throws IllegalArgumentException naming the type and its class.
    require(type is pb.b0_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
    val substitutor = pb.f1_2.e(pb.w0_2.b.j(type))
    return qb.a_2(context, substitutor)
}

fun asClassicCaptured(captured: sb.c_2): qb.k_2 {
    require(captured is qb.j_2) { "ClassicTypeSystemContext couldn't handle: $captured, ${captured::class}" }
    return captured.r
}

fun getTypeArgument(
    type: sb.f_2,
    argumentsIndex: Int,
): pb.z0_2 {
    require(type is pb.x_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
    // An argumentsIndex outside the argument list throws.
    return type.H0()[argumentsIndex] as pb.z0_2
}

fun getClassicSupertypes(
    type: sb.i_2,
): Collection<*> {
    require(type is pb.u0_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
    return type.d()
}

fun asClassicType(type: sb.g_2): pb.u0_2 {
    require(type is pb.b0_2) { "ClassicTypeSystemContext couldn't handle: $type, ${type::class}" }
    return type.J0()
}

fun seekSegment(
    startSegment: gc.s_2,
    toIndex: Long,
    createNewSegment: (Long, gc.s_2) -> gc.s_2,
): Any {
    @Suppress("UNCHECKED_CAST")
    val updater = gc.c_2.p as AtomicReferenceFieldUpdater<gc.c_2, Any?>
    var cur = startSegment
    // Keeps walking while the segment's index is below the target or while cur.c() holds.
    while (cur.r < toIndex || cur.c()) {
        val next = updater.get(cur)
        // The closed marker is compared by identity and returned as-is, ending the walk.
        if (next === closedValue) return closedValue
        var candidate = next as gc.s_2?
        if (candidate == null) {
            // The new segment takes the next index after cur.
            candidate = createNewSegment(cur.r + 1, cur)
            // Link the new segment unless another one got linked first.
            var linked: Boolean
            while (true) {
                // Retries only while the link field still reads null. Once another thread has
                // linked a segment, this one is dropped.
                if (updater.compareAndSet(cur, null, candidate)) {
                    linked = true
                    break
                }
                if (updater.get(cur) != null) {
                    linked = false
                    break
                }
            }
            // On a lost race, the loop rereads the link from the same segment, so the winner's
            // segment is used.
            if (!linked) continue
            // Runs only after this thread linked the new segment.
            if (cur.c()) cur.d()
        }
        cur = candidate
    }
    return cur
}

@Composable
fun SearchScreen(
    uiState: SearchUiState,
    showProfilePicture: Boolean,
    postCardLambdas: PostCardLambdas,
    profileSearchResult: List<PubkeyProfile>,
    postSearchResult: List<SearchPostLambdaCounter>,
    onManualSearch: (String) -> Unit,
    onTypeSearch: (String) -> Unit,
    onChangeSearchType: (SearchType) -> Unit,
    onResetUI: () -> Unit,
    onSubscribeUnknownContacts: () -> Unit,
    onPrepareReply: (SendInfo) -> Unit,
    onGoBack: () -> Unit,
) {
    // The same requester is shared by the top bar and the list.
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

fun normalizeHost(host: String): String? {
    if (":" in host) {
        // Bracketed hosts are parsed without the surrounding brackets.
        val inetAddress = (if (host.startsWith("[") && host.endsWith("]")) {
            parseIpv6(host, 1, host.length - 1)
        } else {
            parseIpv6(host, 0, host.length)
        }) ?: return null
        val address = inetAddress.address
        if (address.size == 16) {
            var longestRunOffset = -1
            var longestRunLength = 0
            run {
                var i = 0
                while (i < address.size) {
                    var currentRunOffset = i
                    // Scans two-byte groups for runs of zeros, counted in bytes. For
                    // 2001:db8:0:0:0:0:0:1 the run starts at offset 4 with length 10.
                    while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                        i += 2
                    }
                    val currentRunLength = i - currentRunOffset
                    // Only runs of at least two groups (four bytes) are compressed. Because the
                    // comparison is strict, the first of two equally long runs wins.
                    if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                        longestRunOffset = currentRunOffset
                        longestRunLength = currentRunLength
                    }
                    // Steps past the non-zero group that ended the run, or past the end of the
                    // address.
                    i += 2
                }
            }
            val result = yc.i_2()
            run {
                var i = 0
                while (i < address.size) {
                    if (i == longestRunOffset) {
                        // Writes a single ':'. The next group then adds its own leading ':', so a
                        // run at offset 0 gives "::1".
                        result.q0(':'.toInt())
                        i += longestRunLength
                        // A run reaching the end needs a second ':', giving forms like "1::".
                        if (i == 16) result.q0(':'.toInt())
                    } else {
                        if (i > 0) result.q0(':'.toInt())
                        // Joins two bytes big-endian into one 16-bit group. For example, 0x20 and
                        // 0x01 give 0x2001.
                        val group = (
                                (address[i].toInt() and 0xff) shl 8 or
                                        (address[i + 1].toInt() and 0xff)
                                )
                        result.s0(group.toLong())
                        i += 2
                    }
                }
            }
            return result.a0()
        } else if (address.size == 4) {
            return inetAddress.hostAddress
        } else {
            throw AssertionError("Invalid IPv6 address: '$host'")
        }
    }

    try {
        // Locale.US keeps lowercasing independent of the device locale. toASCII throws
        // IllegalArgumentException on invalid input, which is caught below.
        val result = IDN.toASCII(host).lowercase(Locale.US)
        // An empty conversion result is rejected, the same as an invalid host.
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
