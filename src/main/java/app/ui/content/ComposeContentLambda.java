package app.ui.content;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import java.util.List;

/**
 * One class serves several bodies: caseIndex picks the body, and the five value slots are read
 * with the types that body casts them to.
 */
public final class ComposeContentLambda extends Lambda implements Function2 {
    // Selects which lambda body renderContent runs.
    public final int caseIndex;
    public final Object receiverValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    public final Object fifthValue;

    /**
     * The caller must place each value in the slot its case casts it from. Otherwise renderContent
     * throws ClassCastException.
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
     * Fixes caseIndex to 2. Item goes in receiverValue and state in secondValue, the slots case 2
     * reads them from.
     */
    public ComposeContentLambda(n0.b1_2 state, a7.r_2 item, d1.k_2 modifierChain, Function1 onLongClick, Function1 onClick) {
        super(2);
        caseIndex = 2;
        secondValue = state;
        receiverValue = item;
        thirdValue = modifierChain;
        fourthValue = onLongClick;
        fifthValue = onClick;
    }

    /**
     * Fixes caseIndex to 4, which renderContent reaches through default. Any index outside 0 to 3
     * lands there too.
     */
    public ComposeContentLambda(c2_2 state, z0.n_2 modifier, List items, Function0 onDismiss, Function2 trailingIcon) {
        super(2);
        caseIndex = 4;
        receiverValue = state;
        fourthValue = modifier;
        secondValue = items;
        thirdValue = onDismiss;
        fifthValue = trailingIcon;
    }

    public final void renderContent(n0.k_2 composer, int flags) {
        switch (caseIndex) {
            case 0:
                // Case 0 masks flags with 3 and the others with 0xb. For flags 10 this gives 2
                // here but 10 elsewhere, so only this case may skip. Because && short-circuits,
                // the composer cast runs only when the mask test passes.
                if (((flags & 3) == 2) && ((n0.p_2)composer).A()) {
                    ((n0.p_2)composer).O();
                    return;
                }
                j3_2.a((s.v0_2)receiverValue, (n0.b1_2)secondValue, (t.v2_2)thirdValue, (z0.n_2)fourthValue, (Function3)fifthValue, composer, 48, 0);
                return;
            case 1:
                if (((flags & 0xb) == 2) && ((n0.p_2)composer).A()) {
                    ((n0.p_2)composer).O();
                    return;
                }
                // receiverValue is reused three times across both calls, so it must be a t3.k_2.
                z7.r_2.i((t3.k_2)receiverValue, new app.ui2.StateMachineLambda((x0.u_2)thirdValue, (t3.k_2)receiverValue, (u3.l_2)fourthValue, 21), composer);
                a8.g_2.s((t3.k_2)receiverValue, (w0.e_2)secondValue, f8.r_2.Q0(composer, -497631156, new u.n0_2((u3.k_2)fifthValue, 11, (t3.k_2)receiverValue)), composer, 456);
                return;
            case 2: {
                if (((flags & 0xb) == 2) && ((n0.p_2)composer).A()) {
                    ((n0.p_2)composer).O();
                    return;
                }
                n0.b1_2 state = (n0.b1_2)secondValue;
                a7.r_2 item = (a7.r_2)receiverValue;
                boolean isSelected = item.b;
                d1.k_2 mod = (d1.k_2)thirdValue;
                n0.p_2 composerImpl = (n0.p_2)composer;
                // A new m6.c_2 is built and stored with g0 only when g(onLongClick) is true or J()
                // returned the emptyValue sentinel. Otherwise the earlier value is reused.
                composerImpl.T(-1904560493);
                Function1 onLongClick = (Function1)fourthValue;
                boolean changed = composerImpl.g(onLongClick);
                Object rememberedValue = composerImpl.J();
                j0.a0_2 emptyValue = ha.b_2.B;
                if (changed || rememberedValue == emptyValue) {
                    rememberedValue = new m6.c_2(1, state, onLongClick);
                    composerImpl.g0(rememberedValue);
                }
                Function0 onLongClickAction = (Function0)rememberedValue;
                composerImpl.s(false);
                // Same rule, keyed on onClick, with 2 instead of 1 as the first m6.c_2 argument.
                composerImpl.T(-1904560416);
                Function1 onClick = (Function1)fifthValue;
                boolean changed2 = composerImpl.g(onClick);
                Object rememberedValue2 = composerImpl.J();
                if (changed2 || rememberedValue2 == emptyValue) {
                    rememberedValue2 = new m6.c_2(2, state, onClick);
                    composerImpl.g0(rememberedValue2);
                }
                composerImpl.s(false);
                k9.f_2.j0(state, isSelected, mod, onLongClickAction, (Function0)rememberedValue2, composerImpl, 390);
                return;
            }
            case 3:
                if (((flags & 0xb) == 2) && ((n0.p_2)composer).A()) {
                    ((n0.p_2)composer).O();
                    return;
                }
                f8.r_2.F(null, null, null, false, null, null, null, false, new c0.u1_2((List)receiverValue, (List)secondValue, (Function1)thirdValue, (Function0)fourthValue, (List)fifthValue, 4), composer, 0, 255);
                return;
            default: {
                if (((flags & 0xb) == 2) && ((n0.p_2)composer).A()) {
                    ((n0.p_2)composer).O();
                    return;
                }
                c2_2 state = (c2_2)receiverValue;
                boolean stateFlag = state.c();
                y3_2.c(f8.r_2.Q0(composer, 1087345467, new g3_2((z0.n_2)fourthValue, (List)secondValue, (Function0)thirdValue, 6)), null, state, stateFlag, 0L, f8.r_2.Q0(composer, -1411191040, new f7.a_2((Function2)fifthValue, 4)), composer, 196614, 18);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch makes the same call: p1 must be an n0.k_2 and p2 a Number. The result is
        // always Unit.INSTANCE.
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                renderContent((n0.k_2)p1, ((Number)p2).intValue());
                break;
            case 1:
                renderContent((n0.k_2)p1, ((Number)p2).intValue());
                break;
            case 2:
                renderContent((n0.k_2)p1, ((Number)p2).intValue());
                break;
            case 3:
                renderContent((n0.k_2)p1, ((Number)p2).intValue());
                break;
            default:
                renderContent((n0.k_2)p1, ((Number)p2).intValue());
                break;
        }
        return unit;
    }
}
