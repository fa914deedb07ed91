/*
 * Holds two composable lambdas that wrap the error and loading image slot contents. Both are
 * created once when the class loads, are shared, and are not tracked.
 */
package app.ui3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import lambdas.ImageSlotLambdas;

public abstract class ImageLambdas {
    public static final ComposableLambda errorContent = ComposableLambdaKt.composableLambdaInstance(663294374,
            false, ImageSlotLambdas.ERROR);
    public static final ComposableLambda loadingContent = ComposableLambdaKt.composableLambdaInstance(2125057244,
            false, ImageSlotLambdas.LOADING);
}
