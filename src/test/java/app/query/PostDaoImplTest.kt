/*
 * Exercises the post DAO against an in-memory Room database. It covers storing posts and profiles,
 * single, feed and reply reads, reply and post counts, extended posts with reply target names,
 * authors keyed by post id, and pruning. The post helper derives content from the id, so expected
 * and stored rows compare equal.
 */
package app.query

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.entity.PostEntity
import data.ProfileEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PostDaoImplTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()
    private val dao = db.postDao()

    @After fun close() = db.close()

    /**
     * Builds a PostEntity with the fourth column null and content note plus the id. Two calls with
     * the same arguments are therefore equal.
     */
    private fun post(id: String, pubkey: String, createdAt: Long, replyToId: String? = null, content: String = "note $id") =
        PostEntity(id, pubkey, replyToId, null, content, createdAt)

    @Test
    fun storesPostsAndProfilesAndReadsThemBackThroughQueryTask() = runBlocking {
        dao.insertPosts(listOf(post("a", "alice", 10), post("b", "bob", 20, replyToId = "a"), post("c", "carol", 30)))
        dao.insertProfiles(listOf(ProfileEntity("alice", "Alice", "about", "pic", null, "alice@ln", 5)))

        assertEquals(post("b", "bob", 20, replyToId = "a"), dao.getPost("b"))
        assertNull(dao.getPost("missing"))
        // Only bob's and carol's posts are returned, newest first, so c at 30 precedes b at 20.
        assertEquals(listOf("c", "b"), dao.getFeed(listOf("bob", "carol"), 100, 10).map { it.id })
        assertEquals(listOf("b"), dao.getGlobalFeed(30, 1).map { it.id })
        assertEquals(listOf("b"), dao.getReplies("a").map { it.id })
        assertEquals(1, dao.observeNumOfReplies("a").first())
        assertEquals(3, dao.observeNumOfPosts().first())
        assertEquals(listOf("alice"), dao.getKnownProfilePubkeys(listOf("alice", "bob")))

        val extended = dao.observeExtendedPosts(listOf("a", "b")).first()
        // Extended posts come back newest first: b at 20 before a at 10.
        assertEquals(listOf("b", "a"), extended.map { it.postEntity.id })
        // b replies to a, whose author alice has a stored profile, so b carries her name as reply
        // name.
        assertEquals("Alice", extended[0].replyToName)
        // a has one reply, b.
        assertEquals(1, extended[1].numOfReplies)

        val alice = dao.getProfile("alice")!!
        assertEquals("Alice" to "alice@ln", alice.name to alice.lud16)
        // Authors are keyed by post id. b's author bob has no stored profile, so b gives null.
        val authors = dao.observeAuthors(listOf("a", "b")).first()
        assertEquals(alice, authors["a"])
        assertNull(authors["b"])
    }

    @Test
    fun pruningKeepsGivenIdsAccountPostsTheirParentsAndTheNewest() = runBlocking {
        // Marks me as an account so that its posts are kept by pruning.
        db.openHelper.writableDatabase.execSQL("INSERT INTO account (pubkey, isActive) VALUES ('me', 1)")
        dao.insertPosts(
            listOf(
                post("old1", "x", 1), post("old2", "x", 2), post("parent", "x", 3), post("kept", "x", 4),
                post("mine", "me", 5, replyToId = "parent"), post("new1", "y", 6), post("new2", "y", 7),
            )
        )
        // Kept are: kept as a given id, new1 and new2 as the two newest, mine as the account's
        // post, and parent as mine's reply target. Only old1 and old2 are left to delete, hence 2.
        assertEquals(2, dao.deleteAllExceptNewest(listOf("kept"), 2))
        assertEquals(
            setOf("parent", "kept", "mine", "new1", "new2"),
            dao.getKnownPostIds(listOf("old1", "old2", "parent", "kept", "mine", "new1", "new2")).toSet(),
        )
    }
}
