/*
 * Wraps three captured objects and an integer selector, and runs one of about thirty unrelated
 * one-argument behaviours when invoked. These cover effect registration, graphics-layer and
 * placement blocks, text-field editing, key commands and drawing, scrolling, drag-and-drop,
 * navigation and completion callbacks. invoke is the only entry point: selectors 0, 1, 17 and 21
 * go to createEffectResult, 2 and 15 to applyGraphicsLayer, 5 to 8 to place, and 22, 26, 14 and
 * every selector above 26 to onCompletion, while the rest are handled inline. Each helper switches
 * on the same selector, so its default branch is whichever of its routed selectors it does not
 * name. The types of arg1 to arg3 depend entirely on the selector, so a selector paired with the
 * wrong arguments fails with ClassCastException at the first cast.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.animation.AnimatedContentTransitionScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.input.TextFieldValue;
import android.view.ViewTreeObserver;

import androidx.lifecycle.y_2;

import b.c0_2;

import b2.a0_2;
import b2.b0_2;
import b2.x_2;

import bc.v_2;
import bc.w_2;

import c0.a1_2;
import c0.k2_2;
import c0.l2_2;
import c0.m2_2;
import c0.y1_2;

import dc.i_2;

import e0.n0_2;

import f1.h0;
import f1.j0_2;
import f1.n_2;
import f1.o0_2;
import androidx.compose.ui.graphics.Canvas;
import support.Colors;
import support.PackedValues;
import f1.z_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import app.ui.content.c2_2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;
import n0.i3_2;
import n0.k0_2;

import r.d1_2;
import r.p0_2;
import r.x0_2;
import r.y0_2;

import app.callbacks.v0_2;
import app.callbacks.w0_2;

import s.x1_2;

import t1.s1_2;
import t1.t1_2;

import t3.q0_2;

import u.p1_2;

import size.j_2;

import w.l0_2;
import w.r0_2;
import w.s0_2;
import w.u0_2;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

import x0.u_2;

import y.m0_2;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import z7.r_2;

/**
 * Bundles several single-argument lambdas; {@code $flag} selects which one runs.
 */
public final class StateMachineLambda extends Lambda implements Function1 {
    /**
     * Fixed at construction; every switch in the class reads it, so one value decides both the
     * route taken in invoke and the branch taken inside the helper.
     */
    public final /* synthetic */ int $flag;
    /**
     * Together with arg2 and arg3, these are the captured values, typed only by the branch that
     * reads them; for example arg1 is a c0_2 for selector 0, a w0.h_2 for selector 17 and an
     * AddAccountViewModel for selector 23.
     */
    public final /* synthetic */ Object arg1;
    public final /* synthetic */ Object arg2;
    public final /* synthetic */ Object arg3;

    /**
     * The arity passed to super is 1, matching the single argument of Function1.invoke; the
     * arguments are stored in order as arg1 to arg3, with the selector last.
     */
    public /* synthetic */ StateMachineLambda(Object first, Object second, Object third, int flag) {
        super(1);
        this.$flag = flag;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
    }

    /**
     * Serves selectors 0, 1, 17 and 21, with 21 reaching the default branch. Each branch may do a
     * registration step at call time and then returns a k0_2 object built from the same captured
     * values.
     */
    public final k0_2 createEffectResult() {
        switch ($flag) {
            case 0: {
                c0_2 dispatcher = (c0_2) arg1;
                y_2 owner = (y_2) arg2;
                e_2 callback = (e_2) arg3;
                // The callback is handed to a on the dispatcher together with the owner before the
                // result object is built, so registration happens when this lambda runs, not when
                // the returned object is later used.
                dispatcher.a(owner, callback);
                return new b_2(0, callback);
            }
            case 1: {
                u_2 callbacks = (u_2) arg1;
                AnimatedContentTransitionScope adapter = (AnimatedContentTransitionScope) arg3;
                // arg2 is passed through untyped, between the callbacks and the adapter.
                return new r.h_2(callbacks, arg2, adapter);
            }
            case 17: {
                w0.h_2 holder = (w0.h_2) arg1;
                // A key already present in map b makes this branch throw IllegalArgumentException
                // before anything changes, so a duplicated key leaves the first entry in place and
                // map a untouched.
                if (holder.b.containsKey(arg2)) {
                    String message = "Key " + arg2 + " was used multiple times ";
                    throw new IllegalArgumentException(message);
                }
                // The key is taken out of a before the entry is stored in b, so after this branch
                // the key is present in b and absent from a.
                holder.a.remove(arg2);
                Map map = holder.b;
                w0.g_2 entry = (w0.g_2) arg3;
                map.put(arg2, entry);
                return new r.h_2(entry, holder, arg2);
            }
            // Reached by selector 21. The back-stack entry is added to the collection before the
            // result is built, so the collection already holds it when the result object receives
            // the observer, the entry and the collection.
            default: {
                u_2 entries = (u_2) arg1;
                t3.k_2 backStackEntry = (t3.k_2) arg2;
                entries.add(backStackEntry);
                u3.l_2 observer = (u3.l_2) arg3;
                return new r.h_2(observer, backStackEntry, entries);
            }
        }
    }

    /**
     * Serves selectors 2 and 15, with 15 reaching the default branch. Both read float states and
     * an origin state and write them to the h0 layer through a, d, f and l.
     */
    public final void applyGraphicsLayer(z_2 layerScope) {
        switch ($flag) {
            case 2: {
                i3_2 alphaState = (i3_2) arg1;
                // A missing state falls back to a neutral value: 1.0F for the floats and o0_2.b
                // for the origin. For example, with only alphaState present and holding 0.5, a
                // receives 0.5 while d and f both receive 1.0.
                float alpha = alphaState != null ? ((Number) alphaState.getValue()).floatValue() : 1.0F;
                h0 graphicsLayer = (h0) layerScope;
                graphicsLayer.a(alpha);
                i3_2 scaleState = (i3_2) arg2;
                // The same scale value is written to both d and f, once each.
                graphicsLayer.d(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0F);
                graphicsLayer.f(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0F);
                i3_2 originState = (i3_2) arg3;
                // o0_2 carries a packed long in its field a, and that long is what l receives.
                graphicsLayer.l(originState != null ? ((o0_2) originState.getValue()).a : o0_2.b);
                return;
            }
            default: {
                // The default branch needs all three states to be non-null. Here the origin state
                // in arg1 is a MutableState, not an i3_2.
                i3_2 scaleState = (i3_2) arg2;
                float scale = ((Number) scaleState.getValue()).floatValue();
                h0 graphicsLayer = (h0) layerScope;
                graphicsLayer.d(scale);
                graphicsLayer.f(((Number) scaleState.getValue()).floatValue());
                // Unlike selector 2, the value given to a comes from arg3 here and the origin from
                // arg1, so the two selectors expect their three states in a different order.
                graphicsLayer.a(((Number) ((i3_2) arg3).getValue()).floatValue());
                graphicsLayer.l(((o0_2) ((MutableState) arg1).getValue()).a);
                return;
            }
        }
    }

    /**
     * Serves selectors 22 and 26 and, through the default branch, 14 and every selector above 26.
     * No branch reads the cause, so the same cleanup runs whether the work completed normally,
     * failed or was cancelled.
     */
    public final void onCompletion(Throwable cause) {
        switch ($flag) {
            case 22: {
                // arg2 is the observer the listener was added to, and arg1 is the resolver whose
                // view can supply a replacement observer.
                ViewTreeObserver observer = (ViewTreeObserver) arg2;
                j_2 listener = (j_2) arg3;
                // A dead ViewTreeObserver would throw on removal, so the listener is removed
                // through the view's current observer instead.
                if (!observer.isAlive()) {
                    observer = ((coil.size.ViewSizeResolver) arg1).getView().getViewTreeObserver();
                }
                observer.removeOnPreDrawListener(listener);
                return;
            }
            case 26:
                // Nothing is passed on when arg1 is the very object i_2.l. Otherwise w_2.H
                // receives the q function of the dc.g_2, the captured value and the p of the
                // jc.f_2.
                if (arg1 != i_2.l) {
                    w_2.H(((dc.g_2) arg2).q, arg1, ((jc.f_2) arg3).p);
                }
                return;
            default:
                // This is the same call as selector 26, but with no i_2.l check and with the
                // function and the b9.h_2 taken directly from arg1 and arg3.
                w_2.H((Function1) arg1, arg2, (b9.h_2) arg3);
                return;
        }
    }

    /**
     * Serves selectors 5 to 8, with 8 reaching the default branch. Each branch computes integer
     * coordinates and places a measured w0_2 through one of the static v0_2 helpers.
     */
    public final void place(v0_2 placementScope) {
        switch ($flag) {
            case 5: {
                l0_2 offsetNode = (l0_2) arg1;
                // The offset is a packed long, and x is its upper 32 bits. For (3L << 32) | 4, x
                // is 3; the second coordinate is read with PackedValues.intOffsetY.
                long offset = ((androidx.compose.ui.unit.IntOffset) offsetNode.C.q((r1.k0_2) arg2)).a;
                // Flag D selects v0_2.h instead of v0_2.j. The j call also passes null and 12, and
                // both paths use the same x and y taken from the packed offset.
                if (offsetNode.D) {
                    v0_2.h(placementScope, (w0_2) arg3, (int) (offset >> 32), PackedValues.intOffsetY(offset));
                } else {
                    v0_2.j(placementScope, (w0_2) arg3, (int) (offset >> 32), PackedValues.intOffsetY(offset), null, 12);
                }
                return;
            }
            case 6: {
                w.o0_2 offsetNode = (w.o0_2) arg1;
                w0_2 placeable = (w0_2) arg2;
                r1.k0_2 measureScope = (r1.k0_2) arg3;
                // Both paths convert C and D to ints with K on the measure scope. When G is set
                // the scope goes to v0_2.g; otherwise v0_2.c places the child with 0.0F as its
                // final argument.
                if (offsetNode.G) {
                    v0_2.g(placementScope, placeable, measureScope.K(offsetNode.C), measureScope.K(offsetNode.D));
                } else {
                    int xOffset = measureScope.K(offsetNode.C);
                    int yOffset = measureScope.K(offsetNode.D);
                    v0_2.c(placeable, xOffset, yOffset, 0.0F);
                }
                return;
            }
            case 7: {
                w0_2 placeable = (w0_2) arg1;
                r1.k0_2 measureScope = (r1.k0_2) arg2;
                r0_2 paddingNode = (r0_2) arg3;
                // Only the x offset depends on layout direction, because C.d receives the current
                // direction; the y offset from C.c does not.
                int xOffset = measureScope.K(paddingNode.C.d(measureScope.getLayoutDirection()));
                int yOffset = measureScope.K(paddingNode.C.c());
                v0_2.c(placeable, xOffset, yOffset, 0.0F);
                return;
            }
            default: {
                u0_2 measureHelper = (u0_2) arg1;
                s0_2 measureResult = (s0_2) arg2;
                n2.l_2 layoutDirection = ((r1.k0_2) arg3).getLayoutDirection();
                // The loop covers indices from measureResult.b up to but not including c, and it
                // reads the main-axis array d relative to b. With b at 2, index 2 reads d[0], and
                // with c equal to b nothing is placed.
                for (int index = measureResult.b; index < measureResult.c; index++) {
                    w0_2 placeable = measureHelper.f[index];
                    r_2.I0(placeable);
                    Object parentData = ((r1.h0) measureHelper.e.get(index)).i();
                    w.v0_2 rowColumnData;
                    if (parentData instanceof w.v0_2) {
                        rowColumnData = (w.v0_2) parentData;
                    } else {
                        rowColumnData = null;
                    }
                    k9.f_2 crossAxisAlignment;
                    // The child's own alignment wins when its parent data is a w.v0_2 whose c is
                    // non-null; in every other case, including non-w.v0_2 data, the helper's
                    // default d is used.
                    if (rowColumnData == null || (crossAxisAlignment = rowColumnData.c) == null) {
                        crossAxisAlignment = measureHelper.d;
                    }
                    int orientation = measureHelper.a;
                    // Orientation 1 takes the child's cross size from q_2, puts the cross position
                    // on y and the main position on x. Any other orientation uses p and swaps the
                    // two axes.
                    int crossAxisSize = orientation == 1 ? placeable.q_2 : placeable.p;
                    // The alignment receives the free cross space, a minus the child's size; with
                    // a of 100 and a size of 40 it receives 60. Orientation 1 always passes Ltr,
                    // so only the other orientation responds to the layout direction.
                    int crossPosition = crossAxisAlignment.t0(measureResult.a - crossAxisSize,
                            orientation == 1 ? n2.l_2.Ltr : layoutDirection);
                    int start = measureResult.b;
                    int[] mainAxisPositions = measureResult.d;
                    int xPosition;
                    int yPosition;
                    if (orientation == 1) {
                        xPosition = mainAxisPositions[index - start];
                        yPosition = crossPosition;
                    } else {
                        xPosition = crossPosition;
                        yPosition = mainAxisPositions[index - start];
                    }
                    v0_2.c(placeable, xPosition, yPosition, 0.0F);
                }
                return;
            }
        }
    }

    /**
     * Branches that share logic delegate to a helper and return Unit, apart from
     * createEffectResult, whose result is returned. The inline branches return Unit, Boolean.TRUE,
     * a computed value, a traversal action or null.
     */
    @Override
    public final Object invoke(Object FastSharedCutoffMS) {
        Unit unit = Unit.INSTANCE;
        switch ($flag) {
            case 0:
                return createEffectResult();
            case 1:
                return createEffectResult();
            case 2:
                applyGraphicsLayer((z_2) FastSharedCutoffMS);
                return unit;
            case 3: {
                int ordinal = ((p0_2) FastSharedCutoffMS).ordinal();
                o0_2 origin = null;
                // The origin is chosen by the p0_2 ordinal. Ordinal 0 prefers the enter scale's b
                // and falls back to the exit scale, ordinal 2 prefers exit then enter, ordinal 1
                // uses arg1 directly, and any other ordinal throws o3.c_2.
                if (ordinal == 0) {
                    d1_2 enterScale = ((x0_2) arg2).a.c;
                    if (enterScale != null) {
                        origin = new o0_2(enterScale.b);
                    } else {
                        d1_2 exitScale = ((y0_2) arg3).a.c;
                        if (exitScale != null) {
                            origin = new o0_2(exitScale.b);
                        }
                    }
                } else if (ordinal == 1) {
                    origin = (o0_2) arg1;
                } else if (ordinal == 2) {
                    d1_2 exitScale = ((y0_2) arg3).a.c;
                    if (exitScale != null) {
                        origin = new o0_2(exitScale.b);
                    } else {
                        d1_2 enterScale = ((x0_2) arg2).a.c;
                        if (enterScale != null) {
                            origin = new o0_2(enterScale.b);
                        }
                    }
                } else {
                    throw new o3.c_2();
                }
                // When no origin was found, including ordinal 1 with a null arg1, o0_2.b is used.
                // A new o0_2 is returned in every case.
                long packedOrigin = origin != null ? origin.a : o0_2.b;
                return new o0_2(packedOrigin);
            }
            case 4: {
                float delta = ((Number) FastSharedCutoffMS).floatValue();
                float sign;
                // Flag E picks the sign. The delta is multiplied by the sign before it reaches a
                // on the p1_2, and the result is multiplied back, so consumed is measured in the
                // caller's direction. For example, with E false and a delta of 10, a receives -10;
                // if it returns -4, consumed is 4.
                if (((u.r_2) arg1).E) {
                    sign = 1.0F;
                } else {
                    sign = -1.0F;
                }
                float scaledDelta = sign * delta;
                float consumed = ((p1_2) arg2).a(scaledDelta) * sign;
                // Magnitudes are compared, so only partial consumption cancels. In the example, 4
                // is less than 10, so the job in arg3 receives the CancellationException through
                // d, with both amounts in its message, while full consumption in either direction
                // leaves the job running.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    bc.w0_2 job = (bc.w0_2) arg3;
                    String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                            + delta + ")";
                    CancellationException cancellation = new CancellationException(message);
                    cancellation.initCause(null);
                    job.d(cancellation);
                }
                return unit;
            }
            case 5:
                place((v0_2) FastSharedCutoffMS);
                return unit;
            case 6:
                place((v0_2) FastSharedCutoffMS);
                return unit;
            case 7:
                place((v0_2) FastSharedCutoffMS);
                return unit;
            case 8:
                place((v0_2) FastSharedCutoffMS);
                return unit;
            case 9: {
                // The provider is fetched from arg1 on every call, so the bound is the current
                // item count c. An index of -1, or one equal to c, throws IllegalArgumentException
                // before any coroutine starts.
                int targetIndex = ((Number) FastSharedCutoffMS).intValue();
                LazyLayoutItemProvider itemProvider = (LazyLayoutItemProvider) ((Function0) arg1).invoke();
                if (targetIndex < 0 || targetIndex >= ((x.o_2) itemProvider).c()) {
                    String message = a4.b_2.q("Can't scroll to index ", targetIndex, ", it is out of bounds [0, ")
                            .append(((x.o_2) itemProvider).c()).append(')').toString();
                    throw new IllegalArgumentException(message);
                }
                // The scroll runs in a coroutine launched on the scope in arg2 with default start,
                // and this branch returns Boolean.TRUE at once without waiting for the scroll to
                // finish.
                BuildersKt.launch((v_2) arg2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new m0_2((x.d_2) arg3, targetIndex, null));
                return Boolean.TRUE;
            }
            case 10: {
                // The whole value is stored in arg2. Its string p is then compared with the string
                // last stored in arg3 before that is overwritten, so the arg1 callback fires only
                // when the string differs; a value with the same string but another selection is
                // still stored, and no callback runs.
                TextFieldValue newValue = (TextFieldValue) FastSharedCutoffMS;
                ((MutableState) arg2).setValue(newValue);
                MutableState lastText = (MutableState) arg3;
                boolean textChanged = !Intrinsics.areEqual((String) lastText.getValue(), newValue.a.p);
                b2.f_2 annotatedText = newValue.a;
                lastText.setValue(annotatedText.p);
                if (textChanged) {
                    ((Function1) arg1).invoke(annotatedText.p);
                }
                return unit;
            }
            case 11: {
                DrawScope drawBehind = (DrawScope) FastSharedCutoffMS;
                k2_2 fieldState = (k2_2) arg1;
                l2_2 layoutResult = fieldState.d();
                // Nothing is drawn while d() on the field state returns null. Otherwise the order
                // is: selection highlight, then the optional n and m calls, then the text, with k
                // in finally so it runs even when the text draw throws.
                if (layoutResult != null) {
                    TextFieldValue fieldValue = (TextFieldValue) arg2;
                    h2.r_2 offsetMapping = (h2.r_2) arg3;
                    Canvas canvas = drawBehind.H().a();
                    boolean collapsed = b0_2.b(fieldValue.b);
                    a0_2 textLayout = layoutResult.a;
                    if (!collapsed) {
                        long selection = fieldValue.b;
                        // Both selection ends pass through k of the offset mapping. A collapsed
                        // selection, or one whose mapped ends coincide, paints no highlight.
                        int start = offsetMapping.k(b0_2.f(selection));
                        int end = offsetMapping.k(b0_2.e(selection));
                        if (start != end) {
                            b2.j_2 multiParagraph = textLayout.b;
                            // Mapped ends must satisfy 0 <= start <= end <= text length. For
                            // example, start 3 and end 9 on a five-character text throw
                            // IllegalArgumentException before anything is drawn.
                            boolean ordered = start >= 0 && start <= end;
                            b2.l_2 intrinsics = multiParagraph.a;
                            if (!(ordered && end <= intrinsics.a.p.length())) {
                                String message = "Start(" + start + ") or End(" + end + ") is out of range [0.."
                                        + intrinsics.a.p.length() + "), or start > end!";
                                throw new IllegalArgumentException(message);
                            }
                            f1.h_2 highlightPath;
                            if (start == end) {
                                highlightPath = androidx.compose.ui.graphics.a_2.f();
                            } else {
                                highlightPath = androidx.compose.ui.graphics.a_2.f();
                                // f8.r_2.t1 receives the paragraphs in h, the range packed by
                                // r_2.a0 and a c0.w0_2 that holds the path and both ends; the
                                // filled path is then drawn with fieldState.v.
                                f8.r_2.t1(multiParagraph.h, r_2.a0(start, end), new c0.w0_2(highlightPath, start, end));
                            }
                            canvas.d(highlightPath, fieldState.v);
                        }
                    }
                    boolean clip = false;
                    boolean overflowed = textLayout.d();
                    b2.z_2 layoutInput = textLayout.a;
                    // Clipping happens only when d() on the layout is true and the input's f is
                    // not 3; otherwise the text is drawn without n, m or k.
                    if (overflowed && layoutInput.f != 3) {
                        clip = true;
                    }
                    if (clip) {
                        long layoutSize = textLayout.c;
                        float height = PackedValues.intSizeHeight(layoutSize);
                        // The clip rectangle starts at PackedValues.zeroOffset. Its width is the upper 32 bits of
                        // the layout size, and its height is read with PackedValues.intSizeHeight.
                        e1.d_2 bounds = r_2.P(PackedValues.zeroOffset, f8.r_2.a0((int) (layoutSize >> 32), height));
                        canvas.n();
                        canvas.m(bounds, 1);
                    }
                    x_2 spanStyle = layoutInput.b.a;
                    m2.j_2 styleDecoration = spanStyle.m;
                    // A missing decoration, shadow or draw style falls back to m2.j_2.b, j0_2.d or
                    // h1.j_2.a, so the drawing calls never receive null for these.
                    m2.j_2 textDecoration = styleDecoration == null ? m2.j_2.b : styleDecoration;
                    j0_2 styleShadow = spanStyle.n;
                    j0_2 shadow = styleShadow == null ? j0_2.d : styleShadow;
                    h1.h_2 styleDrawStyle = spanStyle.p;
                    h1.h_2 drawStyle = styleDrawStyle == null ? h1.j_2.a : styleDrawStyle;
                    try {
                        n_2 brush = spanStyle.b();
                        m2.l_2 unspecified = m2.l_2.a;
                        m2.n_2 foreground = spanStyle.a;
                        if (brush != null) {
                            // With a brush, the alpha comes from c of the foreground, or 1.0F when
                            // the foreground is m2.l_2.a.
                            float alpha = foreground != unspecified ? foreground.c() : 1.0F;
                            b2.j_2.b(textLayout.b, canvas, brush, alpha, shadow, textDecoration, drawStyle);
                        } else {
                            // Without a brush, the foreground colour is used, or Colors.black when the
                            // foreground is m2.l_2.a.
                            long color = foreground != unspecified ? foreground.d() : Colors.black;
                            b2.j_2.a(textLayout.b, canvas, color, shadow, textDecoration, drawStyle);
                        }
                    } finally {
                        if (clip) {
                            canvas.k();
                        }
                    }
                }
                return unit;
            }
            case 12: {
                List editCommands = (List) FastSharedCutoffMS;
                h2.i_2 editProcessor = (h2.i_2) arg1;
                Function1 onValueChange = (Function1) arg2;
                h2.h0 session = (h2.h0) ((k9.w_2) arg3).p;
                // The edit processor turns the command list into the new value. When the session
                // held in p of arg3 is non-null it receives the value first, and onValueChange is
                // called in every case, so a null session skips only that push.
                TextFieldValue newValue = editProcessor.a(editCommands);
                if (session != null) {
                    session.a(null, newValue);
                }
                onValueChange.invoke(newValue);
                return unit;
            }
            case 13: {
                n0_2 state = (n0_2) FastSharedCutoffMS;
                // Dispatches on the a1_2 ordinal in arg1. Ordinals 0 to 25 and 42 to 46 return
                // directly. Ordinals 26 to 41 leave the switch through break and then rebuild the
                // selection below. Any ordinal above 46 does nothing.
                switch (((a1_2) arg1).ordinal()) {
                    case 0: {
                        // e.a is cleared before anything else. With a collapsed selection, x1_2.N
                        // performs the move; otherwise the caret collapses to f of the selection
                        // when e() is true, or to e when it is false. Ordinal 1 mirrors this with
                        // O and the two ends swapped.
                        x1_2 collapsedAction = x1_2.N;
                        state.e.a = null;
                        // Empty text skips the move, but e.a has already been cleared.
                        if (state.g.p.length() > 0) {
                            if (b0_2.b(state.f)) {
                                collapsedAction.q(state);
                                return unit;
                            }
                            boolean ltr = state.e();
                            long selection = state.f;
                            int offset;
                            if (ltr) {
                                offset = b0_2.f(selection);
                            } else {
                                offset = b0_2.e(selection);
                            }
                            state.v(offset, offset);
                        }
                        return unit;
                    }
                    case 1: {
                        x1_2 collapsedAction = x1_2.O;
                        state.e.a = null;
                        if (state.g.p.length() > 0) {
                            if (b0_2.b(state.f)) {
                                collapsedAction.q(state);
                                return unit;
                            }
                            boolean ltr = state.e();
                            long selection = state.f;
                            int offset;
                            if (ltr) {
                                offset = b0_2.e(selection);
                            } else {
                                offset = b0_2.f(selection);
                            }
                            state.v(offset, offset);
                        }
                        return unit;
                    }
                    case 2:
                        state.p();
                        return unit;
                    case 3:
                        state.h();
                        return unit;
                    case 4:
                        state.j();
                        return unit;
                    case 5:
                        state.m();
                        return unit;
                    case 6:
                        state.u();
                        return unit;
                    case 7:
                        state.r();
                        return unit;
                    case 8:
                        state.s();
                        return unit;
                    case 9:
                        state.t();
                        return unit;
                    case 10:
                        // Ordinals 10 and 11 move by -1 or +1 through f on layout c, and ordinals
                        // 12 and 13 do the same through y on layout i. Nothing changes when the
                        // text is empty or the layout is null.
                        if (state.g.p.length() > 0) {
                            a0_2 layout = state.c;
                            if (layout != null) {
                                int offset = state.f(layout, -1);
                                state.v(offset, offset);
                                return unit;
                            }
                        }
                        return unit;
                    case 11:
                        if (state.g.p.length() > 0) {
                            a0_2 layout = state.c;
                            if (layout != null) {
                                int offset = state.f(layout, 1);
                                state.v(offset, offset);
                                return unit;
                            }
                        }
                        return unit;
                    case 12:
                        if (state.g.p.length() > 0) {
                            l2_2 layout = state.i;
                            if (layout != null) {
                                int offset = state.y(layout, -1);
                                state.v(offset, offset);
                                return unit;
                            }
                        }
                        return unit;
                    case 13:
                        if (state.g.p.length() > 0) {
                            l2_2 layout = state.i;
                            if (layout != null) {
                                int offset = state.y(layout, 1);
                                state.v(offset, offset);
                                return unit;
                            }
                        }
                        return unit;
                    case 14:
                        state.e.a = null;
                        if (state.g.p.length() > 0) {
                            // Ordinal 14 puts the caret at offset 0, so a selection of 2 to 5
                            // becomes 0 to 0.
                            state.v(0, 0);
                        }
                        return unit;
                    case 15:
                        state.q();
                        return unit;
                    case 16:
                        ((y1_2) arg2).b.d(false);
                        return unit;
                    case 17:
                        ((y1_2) arg2).b.m();
                        return unit;
                    case 18:
                        ((y1_2) arg2).b.f();
                        return unit;
                    case 19: {
                        // Ordinals 19 to 24 each ask the state for commands built from one x1_2
                        // constant, and the handler applies them only when the list is non-null.
                        List commands = state.x(c0.x1_2.r);
                        if (commands != null) {
                            ((y1_2) arg2).a(commands);
                            return unit;
                        }
                        return unit;
                    }
                    case 20: {
                        List commands = state.x(c0.x1_2.s);
                        if (commands != null) {
                            ((y1_2) arg2).a(commands);
                            return unit;
                        }
                        return unit;
                    }
                    case 21: {
                        List commands = state.x(c0.x1_2.t);
                        if (commands != null) {
                            ((y1_2) arg2).a(commands);
                            return unit;
                        }
                        return unit;
                    }
                    case 22: {
                        List commands = state.x(c0.x1_2.u_3);
                        if (commands != null) {
                            ((y1_2) arg2).a(commands);
                            return unit;
                        }
                        return unit;
                    }
                    case 23: {
                        List commands = state.x(c0.x1_2.v);
                        if (commands != null) {
                            ((y1_2) arg2).a(commands);
                            return unit;
                        }
                        return unit;
                    }
                    case 24: {
                        List commands = state.x(c0.x1_2.w);
                        if (commands != null) {
                            ((y1_2) arg2).a(commands);
                            return unit;
                        }
                        return unit;
                    }
                    case 25: {
                        state.e.a = null;
                        b2.f_2 text = state.g;
                        if (text.p.length() > 0) {
                            // Ordinal 25 selects the full text; for a five-character text it calls
                            // v(0, 5), and empty text leaves the selection alone.
                            state.v(0, text.p.length());
                        }
                        return unit;
                    }
                    case 26:
                        // Ordinals 26 to 41 repeat the moves of earlier ordinals, then break so
                        // that the anchor-keeping selection below replaces the collapsed caret.
                        state.g();
                        break;
                    case 27:
                        state.o();
                        break;
                    case 28:
                        if (state.g.p.length() > 0) {
                            a0_2 layout = state.c;
                            if (layout != null) {
                                int offset = state.f(layout, -1);
                                state.v(offset, offset);
                            }
                        }
                        break;
                    case 29:
                        if (state.g.p.length() > 0) {
                            a0_2 layout = state.c;
                            if (layout != null) {
                                int offset = state.f(layout, 1);
                                state.v(offset, offset);
                            }
                        }
                        break;
                    case 30:
                        if (state.g.p.length() > 0) {
                            l2_2 layout = state.i;
                            if (layout != null) {
                                int offset = state.y(layout, -1);
                                state.v(offset, offset);
                            }
                        }
                        break;
                    case 31:
                        if (state.g.p.length() > 0) {
                            l2_2 layout = state.i;
                            if (layout != null) {
                                int offset = state.y(layout, 1);
                                state.v(offset, offset);
                            }
                        }
                        break;
                    case 32:
                        state.e.a = null;
                        if (state.g.p.length() > 0) {
                            state.v(0, 0);
                        }
                        break;
                    case 33:
                        state.q();
                        break;
                    case 34:
                        state.h();
                        break;
                    case 35:
                        state.p();
                        break;
                    case 36:
                        state.j();
                        break;
                    case 37:
                        state.m();
                        break;
                    case 38:
                        state.u();
                        break;
                    case 39:
                        state.r();
                        break;
                    case 40:
                        state.s();
                        break;
                    case 41:
                        state.t();
                        break;
                    case 42:
                        state.e.a = null;
                        if (state.g.p.length() > 0) {
                            // Ordinal 42 collapses the caret onto c of the current selection.
                            int offset = b0_2.c(state.f);
                            state.v(offset, offset);
                        }
                        return unit;
                    case 43: {
                        y1_2 commandHandler = (y1_2) arg2;
                        // When e is false, a newline edit is sent as a one-element command list.
                        // When e is true no text is inserted; instead q on u receives an h2.m_2
                        // built from l.
                        if (!commandHandler.e) {
                            h2.a_2 newLine = new h2.a_2("\n", 1);
                            commandHandler.a(CollectionsKt.listOf(newLine));
                            return unit;
                        }
                        commandHandler.a.u.q(new h2.m_2(commandHandler.l));
                        return unit;
                    }
                    case 44: {
                        y1_2 commandHandler = (y1_2) arg2;
                        if (!commandHandler.e) {
                            h2.a_2 tab = new h2.a_2("\t", 1);
                            commandHandler.a(CollectionsKt.listOf(tab));
                            return unit;
                        }
                        ((k9.s_2) arg3).p = false;
                        return unit;
                    }
                    case 45: {
                        y1_2 commandHandler = (y1_2) arg2;
                        m2_2 history = commandHandler.h;
                        if (history != null) {
                            // The current value is pushed into the history first, so the undo
                            // below steps back from the latest value rather than from an older
                            // stored one.
                            long selection = state.f;
                            history.a(TextFieldValue.a(state.h, state.g, selection, 4));
                        }
                        m2_2 undoHistory = commandHandler.h;
                        if (undoHistory != null) {
                            TextFieldValue restored = null;
                            // b is a linked stack whose nodes keep the next node in q and the
                            // value in r. Undo needs at least two nodes: the top moves onto the
                            // redo stack c, d drops by the length of the top's text, and the value
                            // below it is restored. With 'abc' on top, d falls by 3. A single node
                            // leaves the history unchanged.
                            x5.x_2 undoTop = undoHistory.b;
                            if (undoTop != null) {
                                x5.x_2 previous = (x5.x_2) undoTop.q;
                                if (previous != null) {
                                    undoHistory.b = previous;
                                    undoHistory.d -= ((TextFieldValue) undoTop.r).a.p.length();
                                    TextFieldValue undone = (TextFieldValue) undoTop.r;
                                    x5.x_2 redoTop = undoHistory.c;
                                    undoHistory.c = new x5.x_2(redoTop, 2, undone);
                                    restored = (TextFieldValue) previous.r;
                                }
                            }
                            if (restored != null) {
                                // The restored value goes to q on k; when nothing was restored, k
                                // is not called.
                                commandHandler.k.q(restored);
                                return unit;
                            }
                        }
                        return unit;
                    }
                    case 46: {
                        y1_2 commandHandler = (y1_2) arg2;
                        m2_2 history = commandHandler.h;
                        if (history != null) {
                            TextFieldValue restored = null;
                            // Redo pops the top of c, pushes its value onto b and adds its text
                            // length to d, reversing one undo step; an empty redo stack restores
                            // nothing.
                            x5.x_2 redoTop = history.c;
                            if (redoTop != null) {
                                history.c = (x5.x_2) redoTop.q;
                                TextFieldValue redone = (TextFieldValue) redoTop.r;
                                x5.x_2 undoTop = history.b;
                                history.b = new x5.x_2(undoTop, 2, redone);
                                int storedLength = history.d;
                                history.d = redone.a.p.length() + storedLength;
                                restored = (TextFieldValue) redoTop.r;
                            }
                            if (restored != null) {
                                commandHandler.k.q(restored);
                                return unit;
                            }
                        }
                        return unit;
                    }
                    default:
                        return unit;
                }
                // Selection-extending commands keep the original anchor and move the cursor end.
                if (state.g.p.length() > 0) {
                    // r_2.a0 packs the anchor, taken from the upper 32 bits of b, with c of the
                    // current selection; empty text leaves f untouched.
                    state.f = r_2.a0((int) (state.b >> 32), b0_2.c(state.f));
                }
                return unit;
            }
            case 15:
                applyGraphicsLayer((z_2) FastSharedCutoffMS);
                return unit;
            case 16: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) FastSharedCutoffMS;
                String label = (String) arg1;
                SemanticsPropertyKey labelKey = z1.p_2.d;
                // The label is always set. The k0.v_2 action, which also captures the scope in
                // arg3, is added only when c() on the state is true.
                labelKey.a(semantics, label);
                c2_2 state = (c2_2) arg2;
                if (state.c()) {
                    k0.v_2 action = new k0.v_2(state, 1, (v_2) arg3);
                    SemanticsPropertyKey actionKey = z1.h_2.s;
                    z1.a_2 accessibilityAction = new z1.a_2(null, action);
                    ((z1.i_2) semantics).k(actionKey, accessibilityAction);
                }
                return unit;
            }
            case 17:
                return createEffectResult();
            case 18: {
                b1.d_2 dragAndDropTarget = (b1.d_2) FastSharedCutoffMS;
                k9.s_2 anyAccepted = (k9.s_2) arg1;
                boolean previouslyAccepted = anyAccepted.p;
                // This runs once per target. p in arg1 is combined with OR, so once any target
                // accepts, it stays true. Each accepting target is added to set b of the
                // drag-and-drop manager reached through the root node's owner.
                boolean accepted = dragAndDropTarget.w0((b1.a_2) arg2);
                b1.d_2 rootNode = (b1.d_2) arg3;
                if (accepted) {
                    ((u1.p1_2) ((androidx.compose.ui.node.Owner) r_2.o4(rootNode)).getDragAndDropManager()).b.add(dragAndDropTarget);
                }
                anyAccepted.p = previouslyAccepted | accepted;
                return Boolean.TRUE;
            }
            case 19: {
                t1_2 dragAndDropNode = (t1_2) FastSharedCutoffMS;
                // Only a b1.c_2 node that is already in the manager's b, and for which f8.r_2.q0
                // returns true at the event's x and y, is a hit. The hit is stored in p of arg1
                // and stops the traversal; every other node lets it continue.
                if (dragAndDropNode instanceof b1.c_2) {
                    b1.c_2 candidate = (b1.c_2) dragAndDropNode;
                    boolean hit = false;
                    if (((u1.p1_2) ((androidx.compose.ui.node.Owner) r_2.o4((b1.d_2) arg2)).getDragAndDropManager()).b.contains(candidate)) {
                        b1.a_2 dragEvent = (b1.a_2) arg3;
                        if (f8.r_2.q0(candidate, OffsetKt.Offset(dragEvent.a.getX(), dragEvent.a.getY()))) {
                            hit = true;
                        }
                    }
                    if (hit) {
                        ((k9.w_2) arg1).p = dragAndDropNode;
                        return s1_2.CancelTraversal;
                    }
                }
                return s1_2.ContinueTraversal;
            }
            case 20: {
                t3.k_2 backStackEntry = (t3.k_2) FastSharedCutoffMS;
                // The result is null when the destination is null or when c on the navigator
                // returns null. It is the same entry when c returns the destination itself;
                // otherwise b().b builds a new entry for the returned destination, with the
                // arguments passed through its f.
                t3.x_2 destination = backStackEntry.q_2;
                if (!(destination instanceof t3.x_2)) {
                    destination = null;
                }
                Object result = null;
                if (destination != null) {
                    q0_2 navigator = (q0_2) arg1;
                    backStackEntry.c();
                    a4.b_2.y(arg3);
                    t3.x_2 navigated = navigator.c(destination);
                    if (navigated != null) {
                        if (Intrinsics.areEqual(navigated, destination)) {
                            result = backStackEntry;
                        } else {
                            result = navigator.b().b(navigated, navigated.f(backStackEntry.c()));
                        }
                    }
                }
                return result;
            }
            case 21:
                return createEffectResult();
            case 22:
                onCompletion((Throwable) FastSharedCutoffMS);
                return unit;
            case 23: {
                String nsec = (String) FastSharedCutoffMS;
                // arg2 and then arg3 run only when loginAction returns true for the string; a
                // false result calls neither.
                if ((Boolean) ((app.ui4.AddAccountViewModel) arg1).loginAction.invoke(nsec)) {
                    ((Function0) arg2).invoke();
                    ((Function0) arg3).invoke();
                }
                return unit;
            }
            case 24: {
                // The index goes to the callback first. Then f.invoke() runs, and arg3 runs last.
                int jumpToIndex = ((Number) FastSharedCutoffMS).intValue();
                ((Function1) arg1).invoke(jumpToIndex);
                ((callbacks.ScreenCallbacks) arg2).goBack.invoke();
                ((Function0) arg3).invoke();
                return unit;
            }
            case 25: {
                // Two items are added to the scope in a fixed order, each as a composable lambda
                // with its own key number. Both share the model; the third b7.a_2 argument, 0 or
                // 1, tells them apart, and arg2 goes to the first item while arg3 goes to the
                // second.
                x.y_2 lazyListScope = (x.y_2) FastSharedCutoffMS;
                q5.b_2 model = (q5.b_2) arg1;
                b7.a_2 firstItem = new b7.a_2(model, (Function0) arg2, 0);
                n0.l_2.v(lazyListScope, ComposableLambdaKt.composableLambdaInstance(745185009, true, firstItem));
                b7.a_2 secondItem = new b7.a_2(model, (Function0) arg3, 1);
                n0.l_2.v(lazyListScope, ComposableLambdaKt.composableLambdaInstance(-466187430, true, secondItem));
                return unit;
            }
            case 26:
                onCompletion((Throwable) FastSharedCutoffMS);
                return unit;
            default:
                onCompletion((Throwable) FastSharedCutoffMS);
                return unit;
        }
    }
}
