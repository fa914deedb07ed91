package size;

/**
 * One side of a Size: a PixelSize or UndefinedDimension.
 */
public abstract class Dimension {
}
