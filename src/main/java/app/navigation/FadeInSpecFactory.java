/*
 * Supplies one fade-in transition for navigation through a shared stateless instance.
 */
package app.navigation;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FadeInSpecFactory extends Lambda implements Function1 {
    public static final FadeInSpecFactory INSTANCE = new FadeInSpecFactory();

    public FadeInSpecFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object scope) {
        // The tween runs for 700 ms with no delay and fast-out-slow-in easing, starting from alpha
        // 0. The scope argument is not used.
        return EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(700, 0, EasingKt.getFastOutSlowInEasing()), 0f);
    }
}
