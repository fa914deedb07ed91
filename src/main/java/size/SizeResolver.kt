package size

/** Coil's SizeResolver: gives the Size that an image is loaded at. */
interface SizeResolver {
    suspend fun resolve(): Size
}
