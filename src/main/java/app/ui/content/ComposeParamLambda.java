/*
 * Calls one of seven composables with stored arguments, chosen by caseIndex, passing on a changed
 * mask. Each instance holds up to three object values, a boolean and that mask, and invoke unboxes
 * the Composer and int it is given before calling renderContent. Each case casts the slots to the
 * types its own target needs. The constructors differ only in parameter order and in whether
 * caseIndex is fixed.
 */
package app.ui.content;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
/**
 * Each caseIndex maps to one call, and 6 or any other value falls into default. Every call ORs 1
 * into changedBits before updateChangedFlags, so a mask of 6 is passed on as 7 while 7 stays 7.
 */
public final class ComposeParamLambda extends Lambda implements Function2 {
    // Selects which composable renderContent calls.
    public final int caseIndex;
    /**
     * Types differ per case. firstValue is a String in cases 1, 2 and 4 and in default, an a2.a_2
     * in case 0, an e6.g_2 in case 3, and a Function0 in case 5.
     */
    public final Object firstValue;
    public final boolean flagValue;
    public final Object secondValue;
    public final Object thirdValue;
    /**
     * Stored as given. The OR with 1 happens separately at each call in renderContent.
     */
    public final int changedBits;

    /**
     * Fixes case 4, which casts firstValue and secondValue as String and thirdValue as Function0.
     * That is why onClickAction goes in thirdValue even though enabled comes before it.
     */
    public ComposeParamLambda(String title, String description, boolean enabled, Function0 onClickAction, int mask) {
        super(2);
        caseIndex = 4;
        firstValue = title;
        secondValue = description;
        flagValue = enabled;
        thirdValue = onClickAction;
        changedBits = mask;
    }

    /**
     * Java picks this constructor or the next by where the boolean argument sits. Both fill the
     * fields the same way.
     */
    public ComposeParamLambda(Object first, boolean flag, Object second, Object third, int mask, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        firstValue = first;
        flagValue = flag;
        secondValue = second;
        thirdValue = third;
        changedBits = mask;
    }

    public ComposeParamLambda(boolean flag, Object first, Object second, Object third, int mask, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        flagValue = flag;
        firstValue = first;
        secondValue = second;
        thirdValue = third;
        changedBits = mask;
    }

    /**
     * Every case passes the same updateChangedFlags(changedBits | 1) value. Only the argument
     * order and the target composable change from case to case.
     */
    public final void renderContent(Composer composer, int pulse) {
        switch (caseIndex) {
            case 0:
                // Only case 0 and case 5 pass flagValue first. The others put it second or third.
                Checkboxes.CheckboxImpl(flagValue, (a2.a_2)firstValue, (Modifier)secondValue, (w0_2)thirdValue, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return;
            case 1:
                k9.f_2.i0((String)firstValue, flagValue, (Function0)secondValue, (Function1)thirdValue, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return;
            case 2:
                a8.g_2.I((String)firstValue, flagValue, (String)secondValue, (String)thirdValue, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return;
            case 3:
                a8.g_2.a0((e6.g_2)firstValue, flagValue, (Function0)secondValue, (Function1)thirdValue, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return;
            case 4:
                a8.g_2.e0((String)firstValue, (String)secondValue, flagValue, (Function0)thirdValue, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return;
            case 5:
                k9.f_2.r(flagValue, (Function0)firstValue, (Function0)secondValue, (Function0)thirdValue, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return;
            default:
                k9.f_2.z((String)firstValue, flagValue, (Function0)secondValue, (ImageVector)thirdValue, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return;
        }
    }

    /**
     * Returns Unit.INSTANCE. p2 must be a Number, or the cast fails before any composable is
     * called.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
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
            case 4:
                renderContent((Composer)p1, ((Number)p2).intValue());
                break;
            case 5:
                renderContent((Composer)p1, ((Number)p2).intValue());
                break;
            default:
                renderContent((Composer)p1, ((Number)p2).intValue());
                break;
        }
        return unit;
    }
}
