/*
 * Singleton Dimension that marks a side with no set value.
 */
package size;

public final class UndefinedDimension extends Dimension {
    public static final UndefinedDimension INSTANCE = new UndefinedDimension();

    @Override
    public final String toString() {
        // Printed in Size.toString for an undefined side.
        return "Dimension.Undefined";
    }
}
