package u;

/** A suspend (Velocity) -> Velocity fling block (kotlin.jvm.functions.Function2 with its continuation) under its mangled name. */
public interface h2_2 extends j9.n_2 {
}
