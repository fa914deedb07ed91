package size;

/**
 * Adds no members, so a concrete subclass still has to implement resolve from QueryFactory.
 */
public abstract class BaseSizeResolver implements QueryFactory {
}
