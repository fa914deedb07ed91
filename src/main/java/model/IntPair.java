/*
 * Immutable holder of two ints, set once through subclass constructors.
 */
package model;

public abstract class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
