/*
 * Checks ThreadViewModel building a thread from the local database and a relay stub. Only the
 * middle note is saved locally, while its parent and two replies exist only on the stub.
 * ResolveNameJob fills in the current post, its parent and its replies. ThreadRefreshJob then
 * picks up a reply added later and clears refreshing.
 */
package app.thread

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.entity.PostEntity
import app.events.EventSink
import app.query.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import relay.Event
import relay.RelayPool
import stubs.relay.RelayStub

@RunWith(RobolectricTestRunner::class)
class ThreadViewModelTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()
    private val stub = RelayStub().start()
    private val key = "0000000000000000000000000000000000000000000000000000000000000005"
    /**
     * Saves each event as a post whose reply target is its last e tag value, or null when it has
     * none.
     */
    private val sink = EventSink { db.postDao().insertPosts(listOf(PostEntity(it.id, it.pubkey, it.tagValues("e").lastOrNull(), null, it.content, it.createdAt))) }

    @After fun close() { db.close(); stub.stop() }

    /**
     * Signs with the one key; a non-null parent adds a single e tag with its id.
     */
    private fun note(text: String, parent: Event?, at: Long) =
        Event.create(key, 1, listOfNotNull(parent?.let { listOf("e", it.id) }), text, at)

    @Test
    fun showsTheNoteWithItsParentFetchedFromTheRelayAndTwoReplies() = runBlocking {
        val parent = note("parent", null, 10)
        val post = note("post", parent, 20)
        val replies = listOf(note("first reply", post, 30), note("second reply", post, 40))
        (listOf(parent) + replies).forEach { stub.store(it.toJson()) }
        sink.save(post)
        // The lambda supplies the relays to query: just the stub.
        val viewModel = ThreadViewModel(db.postDao(), RelayPool(), sink) { listOf(stub.relayUrl) }

        ResolveNameJob(viewModel, post.id).run()

        val thread = viewModel.thread.value
        assertEquals("post", thread.current!!.postEntity.content)
        assertEquals(listOf("parent"), thread.posts.map { it.postEntity.content })
        assertEquals(listOf("first reply", "second reply"), thread.replies.map { it.postEntity.content })

        // Stored after the first load, so only the refresh can find it: 2 + 1 = 3 replies.
        stub.store(note("third reply", post, 50).toJson())
        ThreadRefreshJob(viewModel).run()
        assertEquals(3, viewModel.thread.value.replies.size)
        assertFalse(viewModel.refreshing.value)
    }
}
