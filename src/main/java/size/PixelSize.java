/*
 * A Dimension given as a positive pixel count, compared, hashed and printed by that count.
 */
package size;

public final class PixelSize extends Dimension {
    public final int pixels;

    public PixelSize(int pixels) {
        this.pixels = pixels;
        // Zero or a negative count throws an IllegalArgumentException, so every instance holds at
        // least 1.
        if (!(pixels > 0)) {
            throw new IllegalArgumentException("px must be > 0.".toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PixelSize) && this.pixels == ((PixelSize) obj).pixels;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The pixel count serves as its own hash, so PixelSize(5) hashes to 5.
        return this.pixels;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.pixels);
    }
}
