package size;

/**
 * Adds no members, so a concrete subclass still has to implement resolve from SizeResolver.
 */
public abstract class BaseSizeResolver implements SizeResolver {
}
