/*
 * Keeps the entries in a ConcurrentHashMap key set, so several threads can use it.
 */
package cache

import java.util.concurrent.ConcurrentHashMap

class DefaultCacheRepository : CacheRepository {
    override val entries: MutableSet<String> = ConcurrentHashMap.newKeySet()
}
