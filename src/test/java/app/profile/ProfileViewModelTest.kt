/*
 * Runs ProfileViewModel against the application's container and a local relay stub whose URL is
 * handed over through the nostr.relay system property. A fixed key is made the active account. The
 * stub is seeded with alice's metadata, one note and a third author's contact list naming her. The
 * test checks the profile and posts shown, and that following and then unfollowing alice each
 * change the follower count and publish a new kind 3 contact list. The until helper polls and
 * idles the main looper in between, so work posted to the main thread can run.
 */
package app.profile

import androidx.test.core.app.ApplicationProvider
import app.di.ServiceContainer
import model.PostItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import relay.Event
import relay.Filter
import relay.Nip19
import stubs.relay.RelayStub

@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    private val stub = RelayStub().start().also { System.setProperty("nostr.relay", it.relayUrl) }
    private val app = ApplicationProvider.getApplicationContext<app.main.NozzleApplication>().container // the one container of the app
    private val key = "0000000000000000000000000000000000000000000000000000000000000007"
    /**
     * derivePubkey turns each fixed private key into the public key its events are authored under;
     * Event.create below takes the private key.
     */
    private val me = nostr.keys.KeyUtils.derivePubkey(key)
    private val alice = "0000000000000000000000000000000000000000000000000000000000000008"
    private val alicePubkey = nostr.keys.KeyUtils.derivePubkey(alice)

    @After fun stop() {
        System.clearProperty("nostr.relay")
        stub.stop()
        app.db.close()
    }

    /**
     * Reads until done accepts the value, idling the main looper and waiting 50 ms between reads.
     * withTimeout fails the test after 10 s.
     */
    private suspend fun <T> until(read: suspend () -> T, done: (T) -> Boolean): T =
        withTimeout(10_000) { var v = read(); while (!done(v)) { ShadowLooper.idleMainLooper(); delay(50); v = read() }; v }

    @Test
    fun nameFollowerCountAndPostsFromTheRelaysAndFollowThenUnfollowPublishesTheContactList() = runBlocking {
        // Inserts the account on the IO dispatcher and stores the private key in the keys
        // preferences under the pubkey. The wait that follows confirms the account repository
        // reports me as active.
        withContext(Dispatchers.IO) { app.db.runInTransaction { app.db.openHelper.writableDatabase.execSQL("INSERT INTO account (pubkey, isActive) VALUES ('$me', 1)") } }
        app.context.getSharedPreferences("keys", 0).edit().putString(me, key).commit()
        until({ app.accountRepository.activePubkey.value }) { it == me }
        stub.store(Event.create(alice, 0, emptyList(), """{"name":"alice"}""").toJson())
        stub.store(Event.create(alice, 1, emptyList(), "hello").toJson())
        // This contact list tags alice, giving her one follower before the test follows her.
        stub.store(Event.create("0000000000000000000000000000000000000000000000000000000000000009", 3, listOf(listOf("p", alicePubkey)), "").toJson())
        val viewModel = ProfileViewModel(app.contactRepository, app.pool, app.accountRepository, app.db.postDao(), app.relayRepository)

        viewModel.onSetPubkey.invoke(Nip19.encode("npub", alicePubkey))
        // Waits for both the name and a cleared isUpdating flag before reading the other fields.
        val shown = until({ viewModel.profileState.value }) { it.name.isNotEmpty() && !viewModel.isUpdating.get() }
        assertEquals(listOf(alicePubkey, "alice", "1", "false"), listOf(shown.pubkey, shown.name, "${shown.followerCount}", "${shown.isFollowed}"))
        until({ (viewModel.posts.value.value as List<*>).map { (it as PostItem).plainText } }) { it == listOf("hello") }

        // The newest kind 3 event by me on the stub, reduced to its p tag values; null while none
        // exists.
        suspend fun published() = app.pool.query(listOf(stub.relayUrl), listOf(Filter(authors = listOf(me), kinds = listOf(3))))
            .maxByOrNull { it.createdAt }?.tagValues("p")
        viewModel.onFollow(alicePubkey)
        // Following adds me to alice's followers: 1 from the seeded list plus 1 gives 2.
        until({ viewModel.profileState.value }) { it.isFollowed && it.followerCount == 2 }
        until({ published() }) { it == listOf(alicePubkey) }
        delay(1000) // contact lists are replaced only by newer ones (seconds)
        viewModel.onUnfollow(alicePubkey)
        until({ viewModel.profileState.value }) { !it.isFollowed && it.followerCount == 1 }
        // Unfollowing publishes a list with no p tags, so the result is an empty list rather than
        // null.
        until({ published() }) { it == emptyList<String>() }
        // The last expression makes the runBlocking block return Unit, so the test method is void
        // as JUnit requires.
        Unit
    }
}
