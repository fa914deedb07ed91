/*
 * Pairs a width and a height Dimension, with value equality. UNDEFINED is a shared instance whose
 * two sides are both undefined.
 */
package size;

import kotlin.jvm.internal.Intrinsics;

public final class Size {
    public static final Size UNDEFINED = new Size(UndefinedDimension.INSTANCE, UndefinedDimension.INSTANCE);
    public final Dimension height;
    public final Dimension width;

    public Size(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size)) {
            return false;
        }
        Size size = (Size) obj;
        // Equality depends on each Dimension's own equals. For example, a PixelSize of 100 equals
        // another PixelSize of 100.
        return Intrinsics.areEqual(this.width, size.width) && Intrinsics.areEqual(this.height, size.height);
    }

    @Override
    public final int hashCode() {
        // The hash is width times 31 plus height, so swapping width and height usually changes it.
        return this.height.hashCode() + (this.width.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ')';
    }
}
