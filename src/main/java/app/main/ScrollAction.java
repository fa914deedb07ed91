package app.main;

import kotlin.jvm.functions.Function1;
/** The (Offset) -> Offset scroll step handed to an overscroll effect: a Function1 whose implementors write q. */
public interface ScrollAction extends Function1 {
}
