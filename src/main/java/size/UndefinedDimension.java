package size;

import bc.w_2;

/**
 * There is no equals override, so instances compare by identity; compare against INSTANCE.
 */
public final class UndefinedDimension extends w_2 {
    public static final UndefinedDimension INSTANCE = new UndefinedDimension();

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}
