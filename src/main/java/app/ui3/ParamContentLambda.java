package app.ui3;

import animation.AnimatedScope;

import base.ArityLambda;

import composer.UiComposer;
import composer.UiComposerImpl;

import core.CursorUtils;

import functions.QuadFunction;

import images.ErrorState;
import images.ImageScope;
import images.LoadingState;

import navigation.BackStackEntry;

import results.UnitResult;

import screens.RouteHost;

import screenstate.ScreenActions;
import screenstate.ScreenModel;

import shared.DbUtils;

import ui.ElementModifier;

/**
 * Four-argument lambda whose captured values change type with kind. Kinds 0 and 1 expect two
 * Strings and an ElementModifier. Other kinds expect a RouteHost, ScreenModel and ScreenActions. A
 * mismatch fails with ClassCastException on invoke.
 */
public final class ParamContentLambda extends ArityLambda implements QuadFunction {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public ParamContentLambda(Object firstArg,
                              Object secondArg,
                              Object thirdArg,
                              int kind) {
        super(4);
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 0: {
                ImageScope scope = (ImageScope) obj;
                LoadingState state = (LoadingState) obj2;
                UiComposer composer = (UiComposer) obj3;
                int flags = ((Number) obj4).intValue();
                CursorUtils.requireParameter("$this$SubcomposeAsyncImage", scope);
                CursorUtils.requireParameter("it", state);
                // Skips only when flags & 641 equals 128 (bit 128 set, bits 1 and 512 clear) and
                // the composer can skip.
                if ((flags & 641) != 128 || !((UiComposerImpl) composer).canSkip()) {
                    DbUtils.renderImage(
                            (String) firstArg,
                            (String) secondArg,
                            (ElementModifier) thirdArg,
                            composer,
                            0,
                            0
                    );
                    return UnitResult.INSTANCE;
                } else {
                    ((UiComposerImpl) composer).skip();
                    return UnitResult.INSTANCE;
                }
            }
            // The error state makes the same renderImage call as the loading state, with the same
            // captured arguments.
            case 1: {
                ImageScope scope = (ImageScope) obj;
                ErrorState state = (ErrorState) obj2;
                UiComposer composer = (UiComposer) obj3;
                int flags = ((Number) obj4).intValue();
                CursorUtils.requireParameter("$this$SubcomposeAsyncImage", scope);
                CursorUtils.requireParameter("it", state);
                // Same skip rule as kind 0.
                if ((flags & 641) != 128 || !((UiComposerImpl) composer).canSkip()) {
                    DbUtils.renderImage(
                            (String) firstArg,
                            (String) secondArg,
                            (ElementModifier) thirdArg,
                            composer,
                            0,
                            0
                    );
                    return UnitResult.INSTANCE;
                } else {
                    ((UiComposerImpl) composer).skip();
                    return UnitResult.INSTANCE;
                }
            }
            // Covers every kind above 1. There is no skip check here, so showRoute runs on every
            // invocation.
            default: {
                AnimatedScope scope = (AnimatedScope) obj;
                BackStackEntry entry = (BackStackEntry) obj2;
                UiComposer composer = (UiComposer) obj3;
                ((Number) obj4).intValue();
                CursorUtils.requireParameter("$this$composable", scope);
                CursorUtils.requireParameter("it", entry);
                CursorUtils.showRoute(
                        ((RouteHost) firstArg).controller,
                        ((ScreenModel) secondArg).state.items,
                        ((ScreenActions) thirdArg).handler,
                        composer,
                        8
                );
                return UnitResult.INSTANCE;
            }
        }
    }
}
