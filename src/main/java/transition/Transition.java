package transition;

/**
 * Coil's Transition with its run method named start.
 */
public interface Transition extends coil.transition.Transition {
    void start();

    @Override
    default void transition() {
        start();
    }
}
