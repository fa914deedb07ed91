package app.main;

import kotlin.jvm.functions.Function1;

/** The (Offset) -> Offset scroll step handed to an overscroll effect: a Function1. */
public interface ScrollAction extends Function1 {
}
