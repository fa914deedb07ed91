package app.main;

/** The (Offset) -> Offset scroll step handed to an overscroll effect: a Function1 whose implementors write q. */
public interface ScrollAction extends j9.k_2 {
}
