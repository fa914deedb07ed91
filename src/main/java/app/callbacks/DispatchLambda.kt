/*
 * Routes one callback class to many unrelated behaviours. The constructor fixes an integer case id
 * and one captured object, and each invoke call casts its argument and the captured object to the
 * types that case expects before running that case's body. The cases cover Compose layout,
 * drawing, semantics, font and focus work, navigation controller restoration, Kotlin reflection
 * lookups, collection toString helpers and view-model state updates. The only instance state is
 * the two constructor values, and global state is touched only where a case reaches it, such as
 * the snapshot flag in case 5. A mismatched pairing of id and captured type fails with
 * ClassCastException at the first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.callbacks

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntryState
import com.lanberel.nozzle.model.nostr.Metadata
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.node.AlignmentLines
import androidx.compose.ui.node.AlignmentLinesOwner
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.platform.DisposableSaveableStateRegistry
import androidx.compose.ui.platform.GlobalSnapshotManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult
import androidx.navigation.NavDeepLink
import androidx.navigation.compose.createNavController
import kotlinx.coroutines.channels.SendChannel
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties
import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStatesImpl
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNamesUtilKt
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

/**
 * One-argument lambda shared by many call sites: [caseId] selects the body and
 * [captured] is the value that body closes over.
 */
class DispatchLambda(private val caseId: Int, private val captured: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Dispatches on caseId and returns the branch's value. Cases that only have side effects
     * return Unit, so callers typed as (Any?) -> Any? always get a non-null result from them.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key
                val handle = entry.value as SubcomposeLayoutState.PrecomposedSlotHandle
                val subcompositions = captured as LayoutNodeSubcompositionsState
                // indexOf gives -1 for a key that is not among the post-lookahead slot ids, and
                // the check below treats that the same as an index at or past
                // currentPostLookaheadIndex. Example: with ids [a, b, c] and
                // currentPostLookaheadIndex 2, key c (index 2) and an unknown key (-1) are
                // disposed, while a and b are kept.
                val index = subcompositions.postLookaheadComposedSlotIds.indexOf(key)
                // This returns true only after handle.dispose() has run, and only when the key's index
                // lies outside 0 until subcompositions.currentPostLookaheadIndex.
                if (index < 0 || index >= subcompositions.currentPostLookaheadIndex) {
                    handle.dispose()
                    return true
                }
                return false
            }
            1 -> {
                val owner = p1 as AlignmentLinesOwner
                // Unplaced owners contribute no lines and return Unit at once.
                if (owner.isPlaced) {
                    // Children are laid out first when the owner's lines are dirty, so the map
                    // read next reflects the current layout.
                    if (owner.alignmentLines.dirty) owner.layoutChildren()
                    val lineMap = owner.alignmentLines.alignmentLineMap
                    val alignmentLines = captured as AlignmentLines
                    for (entry in lineMap.entries) {
                        // Each line from the owner's own map is recorded relative to the owner's
                        // inner coordinator.
                        alignmentLines.addAlignmentLine(entry.key, entry.value, owner.innerCoordinator)
                    }
                    // This climbs the wrappedBy chain until it reaches alignmentLines.alignmentLinesOwner.innerCoordinator.
                    // If the chain ends in null first, coordinator!! throws.
                    var coordinator = owner.innerCoordinator.wrappedBy
                    while (true) {
                        coordinator!!
                        // The target coordinator itself is never visited, because reaching it ends
                        // the walk with Unit.
                        if (coordinator == alignmentLines.alignmentLinesOwner.innerCoordinator) return Unit
                        // Every coordinator passed on the way up adds each of its own lines,
                        // positioned through getPositionFor on that coordinator.
                        for (line in with(alignmentLines) { coordinator.alignmentLinesMap }.keys) {
                            alignmentLines.addAlignmentLine(line, with(alignmentLines) { coordinator.getPositionFor(line) }, coordinator)
                        }
                        coordinator = coordinator.wrappedBy
                    }
                }
                return Unit
            }
            2 -> {
                // Appends p1 to the captured vector whatever the element is, and the result is
                // always true.
                val event = p1 as androidx.compose.ui.Modifier.Element
                (captured as androidx.compose.runtime.collection.MutableVector<Any?>).add(event)
                return true
            }
            3 -> {
                val canvas = p1 as Canvas
                val coordinator = captured as NodeCoordinator
                // skipped is an Int flag that stays 0 while the node is placed and becomes 1
                // otherwise; it is turned into the Boolean below.
                var skipped = 0
                if (coordinator.layoutNode.isPlaced) {
                    val snapshotObserver = coordinator.layoutNode.requireOwner().snapshotObserver
                    // State read while the ObserverCallback built from the coordinator, id 13 and
                    // the canvas runs is recorded for this coordinator, with
                    // onCommitAffectingLayer as the change handler.
                    snapshotObserver.observeReads(coordinator, NodeCoordinator.onCommitAffectingLayer, app.main.ObserverCallback(coordinator, 13, canvas))
                } else {
                    skipped = 1
                }
                // lastLayerDrawingWasSkipped becomes true only when the layout node is not placed, which is
                // the case where no observation is registered.
                coordinator.lastLayerDrawingWasSkipped = skipped != 0
                return Unit
            }
            4 -> {
                val registry = captured as DisposableSaveableStateRegistry
                // p1 is ignored. Each call returns a new CaptureLambda built from id 4 and the
                // captured registry.
                return app.ui2.CaptureLambda(4, registry)
            }
            5 -> {
                // The flag is shared by all instances, so trySend(Unit) runs only for the call that
                // flips it from false to true.
                if (GlobalSnapshotManager.sent.compareAndSet(false, true)) {
                    (captured as SendChannel<Unit>).trySend(Unit)
                }
                return Unit
            }
            6 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // p1 must be the semantics receiver, and its role is overwritten with the captured
                // Role.
                receiver.role = captured as Role
                return Unit
            }
            7 -> {
                val source = p1 as TypefaceRequest
                val resolver = captured as FontFamilyResolverImpl
                // The request is rebuilt from source with its font family set to null, and the
                // other four fields are kept.
                val result = resolver.resolve(TypefaceRequest(null, source.fontWeight, source.fontStyle, source.fontSynthesis, source.resourceLoaderCacheKey)) as TypefaceResult
                // Only the resolved value is returned, not the TypefaceResult wrapper.
                return result.value
            }
            9 -> {
                val argumentName = p1 as String
                val deepLink = captured as NavDeepLink
                val pathArgs = deepLink.pathArgs
                val queryArgs = deepLink.queryArgsMap
                // Collects the argument names of every query parameter of the captured deep link,
                // so they can be joined with the path and fragment arguments into one list.
                val queryArgNames = ArrayList<Any?>()
                for (param in queryArgs.values) {
                    queryArgNames.addAll(param.arguments)
                }
                val queryAndPathArgs = queryArgNames + pathArgs
                val fragArgs = deepLink.fragArgs
                val argumentNames = fragArgs + queryAndPathArgs
                // The result is true only when argumentName is absent from fragArgs, from every query
                // parameter's arguments and from pathArgs. Concatenation order does not change contains().
                return !argumentNames.contains(argumentName)
            }
            10 -> {
                val bundle = p1 as Bundle?
                val context = captured as Context
                // A fresh controller is created on each call. With a null bundle it is returned
                // without any restored state.
                val controller = createNavController(context)
                if (bundle != null) {
                    // The bundle's class loader is set to the controller context's loader before
                    // any parcelable is read, so the parcelable arrays below can be unmarshalled.
                    bundle.classLoader = controller.context.classLoader
                    val navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState")
                    controller.navigatorStateToRestore = navigatorState
                    val backStack = bundle.getParcelableArray("android-support-nav:controller:backStack")
                    controller.backStackToRestore = backStack
                    val restoredStates = controller.backStackStates
                    // Any back stack states already held by the controller are cleared, so
                    // afterwards only the states from the bundle remain.
                    restoredStates.clear()
                    val destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                    val ids: ArrayList<String?>? = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Dest ids and back stack ids are paired by position, and both arrays must be
                    // present. Example: destIds [5, 7] with ids ["x", null] puts 5 to "x" and 7 to
                    // null into backStackMap.
                    if (destIds != null && ids != null) {
                        var index = 0
                        for (idx in destIds.indices) {
                            val destId = destIds[idx]
                            controller.backStackMap.put(destId, ids[index++])
                        }
                    }
                    val backStackStates = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (backStackStates != null) {
                        for (id in backStackStates) {
                            // Each saved state id has its own parcelable array key. Ids whose
                            // array is missing are skipped, and each other array becomes a deque
                            // in its saved order.
                            val savedStatesArray = bundle.getParcelableArray("android-support-nav:controller:backStackStates:$id")
                            if (savedStatesArray != null) {
                                val savedStates = ArrayDeque<NavBackStackEntryState>(savedStatesArray.size)
                                for (parcelable in savedStatesArray) {
                                    savedStates.addLast(parcelable as NavBackStackEntryState)
                                }
                                restoredStates[id] = savedStates
                            }
                        }
                    }

                    // getBoolean gives false when the key is absent.
                    val deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                    controller.deepLinkHandled = deepLinkHandled
                }
                return controller
            }
            11 -> {
                (captured as InvokedFlag).invoked = true
                return Unit
            }
            12 -> {
                // p1 is the job's completion cause and is null on normal completion. The
                // processing flag is cleared whatever the cause.
                val throwable = p1 as Throwable?
                Log.w("EventProcessor", "Processing job completed", throwable)
                (captured as app.events.EventProcessor).processing.set(false)
                return Unit
            }
            13 -> {
                // A restart cancelled by a newer one leaves the flag to the newer one.
                if (p1 !is java.util.concurrent.CancellationException) (captured as app.search.SearchController).loadingState(false)
                return Unit
            }
            14 -> {
                // Handles completion the same way as case 12, but for the subscription queue.
                val throwable = p1 as Throwable?
                Log.w("SubscriptionQueue", "Processing job completed", throwable)
                (captured as app.contacts.SubscriptionQueue).processing.set(false)
                return Unit
            }
            15 -> {
                val hex = p1 as String
                val viewModel = captured as app.thread.ThreadViewModel
                // The job runs in viewModelScope, so it is cancelled when the view model is
                // cleared. p1 is the hex string passed to ResolveNameJob.
                viewModel.viewModelScope.launch { app.thread.ResolveNameJob(viewModel, hex).run() }
                return Unit
            }
            16 -> {
                val meta = p1 as Metadata
                val viewModel = captured as app.profile.ProfileViewModel
                val scope = viewModel.viewModelScope
                // FetchMetadata runs on the IO dispatcher within viewModelScope, with p1 as the
                // metadata it receives.
                scope.launch(kotlinx.coroutines.Dispatchers.IO, block = app.profile.FetchMetadata(viewModel, meta))
                return Unit
            }
            17 -> {
                val isRefreshing = p1 as Boolean
                val stateFlow = (captured as app.feed.FeedViewModel).state
                // Compare-and-set loop: it reads the state, builds a copy passing isRefreshing,
                // and retries if another writer changed the value in between, so concurrent
                // updates are not overwritten.
                while (true) {
                    val current = stateFlow.value
                    val newState = app.feed.FeedViewModelState.copy(current, isRefreshing, false, false, false, false, false, false, false, 254)
                    if (stateFlow.compareAndSet(current, newState)) break
                }
                return Unit
            }
            18 -> {
                val refreshing = p1 as Boolean
                val holder = captured as app.relays.RelayHolder
                val state = holder.state
                while (true) {
                    val current = state.value
                    // Uses the same retry loop as case 17, keeping the current relays and
                    // replacing only the refreshing value.
                    val newState = app.relays.RelayState(current.relays, refreshing)
                    if (state.compareAndSet(current, newState)) break
                }
                return Unit
            }
            19 -> {
                val flag = p1 as Boolean
                val flagHolder = captured as app.flags.FlagHolder
                val flow = flagHolder.flow
                // The new value does not depend on current, so the loop succeeds on its first try
                // unless another write lands between the read and compareAndSet.
                while (true) {
                    val current = flow.value
                    if (flow.compareAndSet(current, flag)) break
                }
                return Unit
            }
            20 -> {
                val focusManager = captured as FocusManager
                (focusManager as FocusOwner).clearFocus(false, true, true, FocusDirection.Exit)
                return Unit
            }
            21 -> {
                val scope = p1 as androidx.compose.ui.graphics.drawscope.DrawScope
                // Draws a filled red wedge that starts at the top (-90 degrees) and sweeps 360
                // times the captured fraction. Example: a captured 0.25 sweeps 90 degrees, which
                // is a quarter circle.
                scope.drawArc(androidx.compose.ui.graphics.Color.Red, -90.0f, 360 * (captured as Float), true)
                return Unit
            }
            22 -> {
                // An element that is the captured collection itself prints as a placeholder, so
                // printing a collection that contains itself does not recurse.
                return if (p1 === captured as AbstractCollection<*>) "(this Collection)" else p1.toString()
            }
            23 -> {
                val entry = p1 as Map.Entry<*, *>
                val map = captured as AbstractMap<*, *>
                val sb = StringBuilder()
                val key = entry.key
                // Key and value are each compared by identity with the captured map. Example: an
                // entry with key k whose value is the map prints k=(this Map). A null key or value
                // prints as null.
                if (key === map) {
                    sb.append("(this Map)")
                } else {
                    sb.append(key.toString())
                }
                sb.append('=')
                val value = entry.value
                if (value === map) {
                    sb.append("(this Map)")
                } else {
                    sb.append(value.toString())
                }
                return sb.toString()
            }
            24 -> {
                val descriptor = p1 as CallableMemberDescriptor
                // Only DECLARATION members are checked. For them, the result is whether the
                // containing class's fully qualified name is a key of the mutable-to-read-only
                // map.
                if (descriptor.getKind() == CallableMemberDescriptor.Kind.DECLARATION) {
                    val owner = descriptor.getContainingDeclaration() as ClassDescriptor
                    return JavaToKotlinClassMap.mutableToReadOnly.containsKey(DescriptorUtils.getFqName(owner))
                }
                return false
            }
            25 -> {
                val module = p1 as ModuleDescriptor
                // Looks up the built-in Kotlin type for the captured primitive within the given
                // module's built-ins.
                return module.getBuiltIns().getPrimitiveKotlinType(captured as PrimitiveType)
            }
            26 -> {
                val method = p1 as Method
                // Synthetic methods always give false. Otherwise the result is true, except for
                // values() and valueOf(String) when the captured class is an enum.
                if (!method.isSynthetic) {
                    var isEnumMember = false
                    if ((captured as ReflectJavaClass).isEnum()) {
                        if (method.name == "values" && method.parameterTypes.size == 0) {
                            isEnumMember = true
                        }
                        // valueOf counts only when it takes exactly one String parameter.
                        if (method.name == "valueOf" && method.parameterTypes.contentEquals(arrayOf(String::class.java))) {
                            isEnumMember = true
                        }
                    }
                    return !isEnumMember
                }
                return false
            }
            27 -> {
                // p1 is ignored. The result is whether the captured member's safe fully qualified
                // name is a key of the special property getter map.
                return BuiltinSpecialProperties.INSTANCE.getPROPERTY_FQ_NAME_TO_JVM_GETTER_NAME_MAP().containsKey(DescriptorUtilsKt.getFqNameSafe(captured as CallableMemberDescriptor))
            }
            28 -> {
                val fqName = p1 as FqName
                val nullabilityStates = captured as NullabilityAnnotationStatesImpl<*>
                // states maps names to values, so after filtering at most two entries remain:
                // those keyed by fqName and by its parent.
                val filtered = nullabilityStates.states
                    .filterKeys {
                        val isEqual = fqName == it
                        // A key matches when it equals fqName or equals the name from parent(). The
                        // second case only applies when isRoot() is false.
                        isEqual || (if (fqName.isRoot()) null else fqName.parent()) == it
                    }
                // Prefer the entry whose key is closest to the requested name.
                val closest = filtered.minByOrNull {
                    // The key giving the shortest tail(...).asString() wins. With no matching key, the
                    // result is null.
                    FqNamesUtilKt.tail(it.key, fqName).asString().length
                }
                return closest?.value
            }
            else -> {
                // Every id without its own branch, 8 included, maps an annotation.
                val annotation = p1 as JavaAnnotation
                val annotations = captured as LazyJavaAnnotations
                // Both the resolution context and the support flag come from the captured
                // annotations object.
                return JavaAnnotationMapper.INSTANCE.mapOrResolveJavaAnnotation(annotation, annotations.c, annotations.areAnnotationsFreshlySupported)
            }
        }
    }
}
