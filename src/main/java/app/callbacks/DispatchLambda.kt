@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import aa.*
import androidx.lifecycle.viewModelScope
import d1.*
import dc.*
import f8.*
import g2.*
import ia.*
import la.*
import p0.*
import r1.*
import t1.*
import t3.*
import ga.*
import x9.h
import ya.*
import z1.*

/**
 * One-argument lambda shared by many call sites: [caseId] selects the body and
 * [captured] is the value that body closes over.
 */
class DispatchLambda(private val caseId: Int, private val captured: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Each branch casts p1 and captured to its own types, so a caseId paired with the wrong
     * captured value throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key
                val handle = entry.value as r1.b1_2
                val capturedSlots = captured as r1.e0_2
                val index = capturedSlots.B.j(key)
                // This returns true only after handle.a() has run, and only when the key's index
                // lies outside 0 until capturedSlots.t.
                if (index < 0 || index >= capturedSlots.t) {
                    handle.a()
                    return true
                }
                return false
            }
            1 -> {
                val record = p1 as t1.b_2
                if (record.w()) {
                    if (record.c().b) record.u()
                    val children = record.c().i
                    val walker = captured as t1.a_2
                    for (entry in children.entries) {
                        walker.a(entry.key as r1.a_2, (entry.value as Number).toInt(), record.m())
                    }
                    // This climbs the z chain until it reaches walker.a.m(). If the chain ends in
                    // null first, node!! throws.
                    var node = record.m().z
                    while (true) {
                        node!!
                        if (node == walker.a.m()) return Unit
                        for (keyEntry in walker.c(node).keys) {
                            walker.a(keyEntry as r1.a_2, walker.d(node, keyEntry), node)
                        }
                        node = node.z
                    }
                }
                return Unit
            }
            2 -> {
                val event = p1 as androidx.compose.ui.Modifier.Element
                (captured as androidx.compose.runtime.collection.MutableVector<Any?>).add(event)
                return true
            }
            3 -> {
                val change = p1 as f1.p_2
                val node = captured as t1.a1_2
                var i = 0
                if (node.x.C()) {
                    val snapshotObserver = (r9.a0_2.C0(node.x) as u1.v_2).snapshotObserver
                    snapshotObserver.a(node, d1.h_2.D, app.main.ObserverCallback(node, 13, change))
                } else {
                    i = 1
                }
                // O becomes true only when node.x.C() is false, which is the case where no
                // observation is registered.
                node.O = i != 0
                return Unit
            }
            4 -> {
                val host = captured as u1.n1_2
                return app.ui2.CaptureLambda(4, host)
            }
            5 -> {
                // The flag is shared by all instances, so q(Unit) runs only for the call that
                // flips it from false to true.
                if (u1.s1_2.b.compareAndSet(false, true)) {
                    (captured as dc.k_2).q(Unit)
                }
                return Unit
            }
            6 -> {
                val request = p1 as z1.t_2
                z1.r_2.f(request, (captured as z1.f_2).a)
                return Unit
            }
            7 -> {
                val source = p1 as g2.s_2
                val executor = captured as g2.g_2
                // The request is rebuilt from source with its first field set to null, and the
                // other four fields are kept.
                val result = executor.a(g2.s_2(null, source.b, source.c, source.d, source.e)) as g2.u_2
                return result.p
            }
            9 -> {
                val pattern = p1 as String
                val capturedModel = captured as t3.u_2
                val fromCaptured = capturedModel.d
                val folded = capturedModel.h.value as Map<*, *>
                val items = ArrayList<Any?>()
                for (v in folded.values) {
                    items.addAll((v as t3.r_2).b)
                }
                val nonPinnedGroups = items + fromCaptured
                val visibleSet = capturedModel.k.value as List<Any?>
                val prunable = visibleSet + nonPinnedGroups
                // The result is true only when pattern is absent from k.value, from every group in
                // h.value and from d. Concatenation order does not change contains().
                return !prunable.contains(pattern)
            }
            10 -> {
                // When the bundle is null, the controller is returned without any restored state.
                val bundle = p1 as Bundle?
                val context = captured as Context
                val controller = f8.r_2.r0(context)
                if (bundle != null) {
                    // The class loader must be set before any parcelable is read, so saved entries
                    // unparcel with the controller's loader.
                    bundle.classLoader = controller.a.classLoader
                    val navigatorState = bundle.getBundle("android-support-nav:controller:navigatorState")
                    controller.d = navigatorState
                    val backStack = bundle.getParcelableArray("android-support-nav:controller:backStack")
                    controller.e = backStack
                    val s = controller.n
                    // The map is cleared first so that states from an earlier restore do not
                    // survive next to the new ones.
                    s.clear()
                    val destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                    val ids: ArrayList<String?>? = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                    if (destIds != null && ids != null) {
                        var index = 0
                        // Ids are paired with destination ids by position. If ids is shorter than
                        // destIds, ids[index++] throws.
                        for (idx in destIds.indices) {
                            val destId = destIds[idx]
                            controller.m.put(destId, ids[index++])
                        }
                    }
                    val backStackStates = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (backStackStates != null) {
                        for (id in backStackStates) {
                            val savedStatesArray = bundle.getParcelableArray("android-support-nav:controller:backStackStates:$id")
                            if (savedStatesArray != null) {
                                // The container is sized to the saved array so each state is added
                                // once, in saved order.
                                val savedStates = ArrayDeque<NavBackStackEntryState>(savedStatesArray.size)
                                for (parcelable in savedStatesArray) {
                                    savedStates.addLast(parcelable as NavBackStackEntryState)
                                }
                                s[id] = savedStates
                            }
                        }
                    }

                    val deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                    controller.f = deepLinkHandled
                }
                return controller
            }
            11 -> {
                (captured as l4.h_2).z = true
                return Unit
            }
            12 -> {
                val throwable = p1 as Throwable?
                Log.w("EventProcessor", "Processing job completed", throwable)
                (captured as app.events.EventProcessor).processing.set(false)
                return Unit
            }
            13 -> {
                // A restart cancelled by a newer one leaves the flag to the newer one.
                if (p1 !is java.util.concurrent.CancellationException) (captured as app.search.SearchController).loadingState.invoke(false)
                return Unit
            }
            14 -> {
                val throwable = p1 as Throwable?
                Log.w("SubscriptionQueue", "Processing job completed", throwable)
                (captured as app.contacts.SubscriptionQueue).processing.set(false)
                return Unit
            }
            15 -> {
                val hex = p1 as String
                val viewModel = captured as app.thread.ThreadViewModel
                viewModel.viewModelScope.launch { app.thread.ResolveNameJob(viewModel, hex).run() }
                return Unit
            }
            16 -> {
                val meta = p1 as Metadata
                val holder = captured as app.profile.ProfileViewModel
                val scope = holder.viewModelScope
                scope.launch(kotlinx.coroutines.Dispatchers.IO, block = app.profile.FetchMetadata(holder, meta))
                return Unit
            }
            17 -> {
                val isRefreshing = p1 as Boolean
                val stateFlow = (captured as app.feed.FeedViewModel).state
                // This is a compare-and-set retry. If another writer changes the value between
                // read and write, the copy is rebuilt from the newer state, so neither update is
                // lost.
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
                // This is the same retry loop, and the relays list is carried over from whichever
                // state wins.
                while (true) {
                    val current = state.value
                    val newState = app.relays.RelayState(current.relays, refreshing)
                    if (state.compareAndSet(current, newState)) break
                }
                return Unit
            }
            19 -> {
                val flag = p1 as Boolean
                val flagHolder = captured as app.flags.FlagHolder
                val flow = flagHolder.flow
                while (true) {
                    val current = flow.value
                    val newFlag = flag
                    if (flow.compareAndSet(current, newFlag)) break
                }
                return Unit
            }
            20 -> {
                val capturedHolder = captured as d1.e_2
                (capturedHolder as d1.f_2).a(false, true)
                return Unit
            }
            21 -> {
                val scope = p1 as androidx.compose.ui.graphics.drawscope.DrawScope
                // The sweep is 360 times the captured value, starting at -90. For example, 0.25
                // gives 90.0f.
                scope.drawArc(androidx.compose.ui.graphics.Color.Red, -90.0f, 360 * (captured as Float), true)
                return Unit
            }
            22 -> {
                // Printing the collection itself as text keeps toString() from recursing forever
                // when it contains itself.
                return if (p1 === captured as AbstractCollection<*>) "(this Collection)" else p1.toString()
            }
            23 -> {
                val entry = p1 as Map.Entry<*, *>
                val map = captured as AbstractMap<*, *>
                val sb = StringBuilder()
                val counter = entry.key
                // Keys and values that are the map itself are printed as text, to avoid infinite
                // recursion.
                if (counter === map) {
                    sb.append("(this Map)")
                } else {
                    sb.append(counter.toString())
                }
                sb.append('=')
                val capturedVal = entry.value
                if (capturedVal === map) {
                    sb.append("(this Map)")
                } else {
                    sb.append(capturedVal.toString())
                }
                return sb.toString()
            }
            24 -> {
                val desc = p1 as aa.d_2
                if (desc.i() == aa.c_2.DECLARATION) {
                    val owner = desc.p_4() as aa.g_2
                    return z9.d_2.j.containsKey(bb.d_2.g(owner))
                }
                return false
            }
            25 -> {
                val module = p1 as aa.d0_2
                return module.m().h(captured as x9.n_2)
            }
            26 -> {
                val method = p1 as Method
                // Synthetic methods always give false. Otherwise the result is true, except for
                // values() and valueOf(String) when captured.h() holds.
                if (!method.isSynthetic) {
                    var good = false
                    if ((captured as ga.p_2).h()) {
                        if (method.name == "values" && method.parameterTypes.size == 0) {
                            good = true
                        }
                        if (method.name == "valueOf" && method.parameterTypes.contentEquals(arrayOf(String::class.java))) {
                            good = true
                        }
                    }
                    return !good
                }
                return false
            }
            27 -> {
                return ia.r0_2.j.containsKey(f8.r_2.U0(captured as da.s0_2))
            }
            28 -> {
                val fqName = p1 as ya.c_2
                val packageRegistry = captured as ia.i0
                val filtered = packageRegistry.b
                    .filterKeys {
                        val isEqual = fqName == it
                        // A key matches when it equals fqName or equals the name from e(). The
                        // second case only applies when d() is false.
                        isEqual || (if (fqName.d()) null else fqName.e()) == it
                    }
                // Prefer the entry whose key is closest to the requested name.
                val nameItem = filtered.minByOrNull {
                    // The key giving the shortest h3(...).b() wins. With no matching key, the
                    // result is null.
                    f8.r_2.h3(it.key as ya.c_2, fqName).b().length
                }
                return nameItem?.value
            }
            else -> {
                // Every id without its own branch, 8 included, maps an annotation.
                val annotation = p1 as pa.a_2
                val ctx = captured as la.d_2
                return ja.c_2.b(ctx.p, annotation, ctx.r)
            }
        }
    }
}
