/*
 * Packs five different Compose content bodies into one Function2 lambda that takes a Composer and
 * an int flag mask. The constructors store up to five captured values in untyped slots and fix
 * caseIndex, and the Compose runtime calls invoke, which unboxes its two arguments and hands them
 * to renderContent. renderContent picks its body by caseIndex, casts the slots back to the types
 * that body needs, and either skips or calls the body's composables with those values. A slot's
 * meaning is set only by the case that reads it, so each constructor's slot mapping must match the
 * casts in the matching case.
 */
package app.ui.content;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import java.util.List;

public final class ComposeContentLambda extends Lambda implements Function2 {
    // Selects which lambda body renderContent runs.
    public final int caseIndex;
    /**
     * These five slots hold a different type in each case, so a value stored in the wrong slot
     * fails only at composition, as a ClassCastException from one of renderContent's casts.
     */
    public final Object receiverValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    public final Object fifthValue;

    /**
     * The caller picks caseIndex and the slot order, and nothing is checked here. super(2) gives
     * the lambda arity two, matching Function2 and the two arguments invoke takes.
     */
    public ComposeContentLambda(Object receiver, Object second, Object third, Object fourth, Object fifth, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        receiverValue = receiver;
        secondValue = second;
        thirdValue = third;
        fourthValue = fourth;
        fifthValue = fifth;
    }

    /**
     * Fixes case 2 and puts item in receiverValue and state in secondValue, which are the slots
     * case 2 casts them from.
     */
    public ComposeContentLambda(androidx.compose.runtime.MutableState state, a7.r_2 item, FocusRequester modifierChain, Function1 onLongClick, Function1 onClick) {
        super(2);
        caseIndex = 2;
        secondValue = state;
        receiverValue = item;
        thirdValue = modifierChain;
        fourthValue = onLongClick;
        fifthValue = onClick;
    }

    /**
     * Fixes caseIndex at 4, which renderContent handles in its default branch. That branch reads
     * modifier from fourthValue and items from secondValue, which is why they are stored crosswise
     * here.
     */
    public ComposeContentLambda(c2_2 state, Modifier modifier, List items, Function0 onDismiss, Function2 trailingIcon) {
        super(2);
        caseIndex = 4;
        receiverValue = state;
        fourthValue = modifier;
        secondValue = items;
        thirdValue = onDismiss;
        fifthValue = trailingIcon;
    }

    /**
     * Apart from case 0's mask, every case opens the same way. With flags 2 it skips if the
     * composer allows, but with flags 3 or 6 the masked value is 3 or 2 for 0xb and 3 or 2 for 3,
     * so flags 6 can skip only in case 0.
     */
    public final void renderContent(Composer composer, int flags) {
        switch (caseIndex) {
            case 0:
                // Case 0 masks flags with 3 and the others with 0xb. For flags 10 this gives 2
                // here but 10 elsewhere, so only this case may skip. Because && short-circuits,
                // the composer is asked only when the mask test passes.
                if (((flags & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                j3_2.a((s.v0_2)receiverValue, (androidx.compose.runtime.MutableState)secondValue, (t.v2_2)thirdValue, (Modifier)fourthValue, (Function3)fifthValue, composer, 48, 0);
                return;
            case 1:
                if (((flags & 0xb) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // Case 1 makes two calls in order on the same receiverValue. The second gets a
                // composableLambda with a fixed key, which keeps that inner lambda tied to this
                // place in the composition.
                z7.r_2.i((t3.k_2)receiverValue, new app.ui2.StateMachineLambda((x0.u_2)thirdValue, (t3.k_2)receiverValue, (u3.l_2)fourthValue, 21), composer);
                a8.g_2.s((t3.k_2)receiverValue, (androidx.compose.runtime.saveable.SaveableStateHolder)secondValue, ComposableLambdaKt.composableLambda(composer, -497631156, true, new u.n0_2((u3.k_2)fifthValue, 11, (t3.k_2)receiverValue)), composer, 456);
                return;
            case 2: {
                if (((flags & 0xb) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState)secondValue;
                a7.r_2 item = (a7.r_2)receiverValue;
                boolean isSelected = item.b;
                FocusRequester mod = (FocusRequester)thirdValue;
                // A new app.ui4.AddTextAction is built and stored only when onLongClick changed or the remembered
                // value is the Empty sentinel. Otherwise the earlier value is reused.
                composer.startReplaceableGroup(-1904560493);
                Function1 onLongClick = (Function1)fourthValue;
                boolean changed = composer.changed(onLongClick);
                Object rememberedValue = composer.rememberedValue();
                Object emptyValue = Composer.Companion.getEmpty();
                if (changed || rememberedValue == emptyValue) {
                    rememberedValue = new app.ui4.AddTextAction(1, state, onLongClick);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onLongClickAction = (Function0)rememberedValue;
                composer.endReplaceableGroup();
                // Same rule, keyed on onClick, with 2 instead of 1 as the first app.ui4.AddTextAction argument.
                composer.startReplaceableGroup(-1904560416);
                Function1 onClick = (Function1)fifthValue;
                boolean changed2 = composer.changed(onClick);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == emptyValue) {
                    rememberedValue2 = new app.ui4.AddTextAction(2, state, onClick);
                    composer.updateRememberedValue(rememberedValue2);
                }
                composer.endReplaceableGroup();
                // Both remembered actions go in, and only the second is cast to Function0 here, at
                // the call.
                k9.f_2.j0(state, isSelected, mod, onLongClickAction, (Function0)rememberedValue2, composer, 390);
                return;
            }
            case 3:
                if (((flags & 0xb) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // Case 3 passes null or false for the first eight arguments and puts all five
                // slots into one c0.u1_2 built with 4, so the list content gets every captured
                // value.
                support.LazyLists.lazyColumn(null, null, null, false, null, null, null, false, new c0.u1_2((List)receiverValue, (List)secondValue, (Function1)thirdValue, (Function0)fourthValue, (List)fifthValue, 4), composer, 0, 255);
                return;
            default: {
                if (((flags & 0xb) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                c2_2 state = (c2_2)receiverValue;
                // state.c() is read once at this point and passed along with state itself.
                boolean stateFlag = state.c();
                y3_2.c(ComposableLambdaKt.composableLambda(composer, 1087345467, true, new g3_2((Modifier)fourthValue, (List)secondValue, (Function0)thirdValue, 6)), null, state, stateFlag, 0L, ComposableLambdaKt.composableLambda(composer, -1411191040, true, new f7.a_2((Function2)fifthValue, 4)), composer, 196614, 18);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch makes the same call: p1 must be a Composer and p2 a Number. The result is
        // always Unit.INSTANCE.
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                renderContent((Composer)p1, ((Number)p2).intValue());
                break;
            case 1:
                renderContent((Composer)p1, ((Number)p2).intValue());
                break;
            case 2:
                renderContent((Composer)p1, ((Number)p2).intValue());
                break;
            case 3:
                renderContent((Composer)p1, ((Number)p2).intValue());
                break;
            default:
                renderContent((Composer)p1, ((Number)p2).intValue());
                break;
        }
        return unit;
    }
}
