package app.ui3;

import composables.ComposableBlock;

import lambdas.ImageSlotLambdas;

public abstract class ImageLambdas {
    /**
     * Created once and shared by every SubcomposeContent call for the loading and error slots.
     */
    public static final ComposableBlock errorContent = new ComposableBlock(663294374,
            ImageSlotLambdas.ERROR, false);
    public static final ComposableBlock loadingContent = new ComposableBlock(2125057244,
            ImageSlotLambdas.LOADING, false);
}
