package cache

/** Ids of the notes sent from this device. */
interface CacheRepository {
    val entries: MutableSet<String>
}
