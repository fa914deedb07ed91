/*
 * Checks PostSearchRepository's local text search over stored posts. The feed provider records
 * each SearchResult it is given, so the test can read the chosen event ids and profile ids. A post
 * starting with the query ranks before one containing it. A percent sign in the query is matched
 * literally.
 */
package app.search2

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.entity.PostEntity
import app.nostr.SearchResult
import app.provider.Feed
import app.provider.FeedProvider
import app.query.AppDatabase
import app.settings.FeedSettings
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PostSearchRepositoryTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()
    private val found = ArrayList<SearchResult>()
    /**
     * A proxy returning null from every method supplies the FeedProvider members that are not
     * overridden.
     */
    private val unused = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeedProvider::class.java)) { _, _, _ -> null } as FeedProvider
    private val feedProvider = object : FeedProvider by unused {
        override suspend fun getFeed(searchResult: SearchResult, feedSettings: FeedSettings): Feed {
            found.add(searchResult)
            // The returned Feed is a proxy whose methods all return null; only the recorded search
            // result is checked.
            return java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Feed::class.java)) { _, _, _ -> null } as Feed
        }
    }

    @After fun close() = db.close()

    @Test
    fun findsPrefixMatchesBeforeContainsMatchesAndEscapesPercent() = runBlocking {
        db.postDao().insertPosts(
            listOf(
                PostEntity("contains", "p1", null, null, "I like nostr", 1),
                PostEntity("prefix", "p2", null, null, "nostr rocks", 2),
                PostEntity("other", "p3", null, null, "nothing here", 3),
                PostEntity("percent", "p4", null, null, "100% sure", 4),
                PostEntity("digits", "p5", null, null, "1000 sure", 5),
            )
        )
        val repository = PostSearchRepository(feedProvider, db.postDao())

        repository.search("nostr")
        assertEquals(listOf("prefix", "contains"), found.last().eventIds)
        // Duplicates are kept: p2 appears twice.
        assertEquals(listOf("p2", "p1", "p2"), found.last().profileIds)

        // If % acted as a LIKE wildcard, 1000 sure would match as well; only 100% sure is
        // expected.
        repository.search("0%")
        assertEquals(listOf("percent"), found.last().eventIds)
    }
}
