/*
 * Runs MainActivity's screens against a RelayStub started once per class, whose URL goes into the
 * nostr.relay system property before any activity starts. Each test stores signed events on the
 * stub, seeds local state through SQL or shared preferences, and navigates to a route. It then
 * polls the semantics tree until texts appear or vanish, allowing the asynchronous relay fetches
 * up to 15 seconds each. Writes the app makes, such as follows and likes, are checked by querying
 * the stub or reading the events it received.
 */
package app.main

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import relay.Event
import relay.Filter
import relay.Nip19
import stubs.relay.RelayStub
import kotlin.concurrent.thread

/** The post and profile routes, on the app's relays pointed at the relay stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "h1000dp") // room for a thread's four cards
class RoutesTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    /**
     * A getter, not a stored value, because rule.activity is only available once the rule has
     * launched the activity for the current test.
     */
    private val app get() = (rule.activity.application as NozzleApplication).container
    /**
     * Zero-pads 7 to 64 hex digits. The same pattern over 8..12 yields five distinct authors for
     * others.
     */
    private val key = "%064x".format(7)
    private val me = nostr.keys.KeyUtils.derivePubkey(key)
    private val others = (8..12).map { "%064x".format(it) }

    companion object {
        private lateinit var stub: RelayStub
        /**
         * Runs before the rule launches any activity, so the app reads the stub's URL when it
         * builds its relay list.
         */
        @BeforeClass @JvmStatic fun relay() { stub = RelayStub().start(); System.setProperty("nostr.relay", stub.relayUrl) }
        /**
         * Clearing the property before stopping keeps later test classes in the same JVM from
         * picking up a dead relay.
         */
        @AfterClass @JvmStatic fun stop() { System.clearProperty("nostr.relay"); stub.stop() }
    }

    /**
     * Runs all statements in one transaction on a separate thread and joins, so the rows exist
     * before the test goes on.
     */
    private fun sql(vararg statements: String) = app.db.let { db -> thread { db.runInTransaction { statements.forEach { db.openHelper.writableDatabase.execSQL(it) } } }.join() }
    private fun store(vararg events: Event) = events.forEach { stub.store(it.toJson()) }
    private fun open(route: String) = rule.runOnUiThread { rule.activity.navController.navigate(route) }
    /**
     * Texts are awaited in the given order, and a substring match is enough; the wait fails after
     * 15,000 ms without a match.
     */
    private fun shows(vararg texts: String) = texts.forEach { text ->
        rule.waitUntil(15_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
    }
    private fun absent(text: String) = rule.waitUntil(15_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isEmpty() }
    /**
     * Invokes the node's OnClick action directly instead of injecting a touch, so the node needs
     * no hit-testable position.
     */
    private fun SemanticsNodeInteraction.click() = performSemanticsAction(SemanticsActions.OnClick)
    private fun loggedIn() {
        sql("INSERT INTO account (pubkey, isActive) VALUES ('$me', 1)")
        // The private key is stored under its pubkey in the keys preferences; commit() writes
        // synchronously, so it is present before the wait below.
        app.context.getSharedPreferences("keys", 0).edit().putString(me, key).commit()
        rule.waitUntil(15_000) { app.accountRepository.activePubkey.value == me }
    }

    @Test
    fun feedShowsTheChosenPeoplesPostsWithTheirNamesAndATapOpensTheThread() {
        val post = Event.create(others[0], 1, emptyList(), "friend post")
        store(post, Event.create(others[1], 1, emptyList(), "stranger post"), Event.create(others[1], 0, emptyList(), "{\"name\":\"Zed\"}"))
        // The contact row makes the author of post this reader's only followed pubkey.
        val reader = "%064x".format(2) // an account whose follow list the relay does not hold
        sql("INSERT INTO account (pubkey, isActive) VALUES ('$reader', 1)", "INSERT INTO contact VALUES ('$reader', '${post.pubkey}', NULL, 1)")
        rule.onNodeWithText("Global").click()
        // The stranger's name comes only from the kind 0 event on the stub, so its appearance
        // shows the profile was fetched.
        shows("stranger post", "Zed") // the name of an author who is not a contact is asked for
        rule.onNodeWithText("Friends").click()
        absent("stranger post")
        shows("friend post")
        // useUnmergedTree targets the text node itself rather than the merged card.
        rule.onNodeWithText("friend post", useUnmergedTree = true).performClick() // a tap on the text
        rule.waitForIdle() // the feed has left
        assertEquals(post.id, rule.activity.navController.currentBackStackEntry?.arguments?.getString("postId"))
        shows("friend post")
    }

    @Test
    fun aLoginFetchesTheAccountsFollowListSoFriendsShowsTheFollowedPostAndTheProfileOffersUnfollow() {
        val account = "%064x".format(13)
        val dave = Event.create(others[3], 0, emptyList(), """{"name":"dave"}""")
        // A kind 3 event with a p tag is the account's follow list, held only by the relay, so
        // Friends can show the followed post only after the login fetched it.
        store(Event.create(account, 3, listOf(listOf("p", dave.pubkey)), ""), dave, Event.create(others[3], 1, emptyList(), "followed post"))
        open("add_account")
        rule.onNode(hasSetTextAction()).performTextInput(Nip19.encode("nsec", account))
        rule.onNodeWithText("Add").performClick()
        // Waits until the fetched follow list has been saved as contacts before switching to
        // Friends.
        rule.waitUntil(15_000) { app.contactRepository.contacts.value.isNotEmpty() }
        rule.onNodeWithText("Friends").click()
        shows("followed post")
        open("profile/${dave.pubkey}")
        shows("dave", "Unfollow")
    }

    @Test
    fun anAuthorsPictureIsDrawnWhenItLoadsAndTheLetterPlaceholderWhenItFails() {
        // A 4 by 4 PNG built in memory is served by the stub at /a.png, so the first picture
        // loads.
        stub.files["/a.png"] = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 4, 1), "png", it) }.toByteArray()
        val pictured = Event.create("%064x".format(14), 0, emptyList(), """{"picture":"${stub.nip05Url}/a.png"}""")
        // A loopback port the test expects nothing to serve, so this picture's load fails.
        val unreachable = Event.create("%064x".format(15), 0, emptyList(), """{"picture":"http://127.0.0.1:1/b.png"}""")
        val note = Event.create("%064x".format(14), 1, emptyList(), "pictured note")
        // Saved directly as known profiles, so the thread does not depend on fetching them.
        runBlocking { app.contactRepository.save(pictured); app.contactRepository.save(unreachable) } // profiles seen before
        store(note, Event.create("%064x".format(15), 1, listOf(listOf("e", note.id, "", "reply")), "unpictured reply"))
        open("thread/${note.id}")
        shows("pictured note", "unpictured reply")
        // By these assertions, the loaded image is described by the author's pubkey, and the
        // avatar by the picture URL. The fallback shows the pubkey's first character in upper
        // case, with no image node.
        rule.waitUntil(15_000) { rule.onAllNodesWithContentDescription(pictured.pubkey).fetchSemanticsNodes().isNotEmpty() } // the image
        rule.onNodeWithContentDescription("${stub.nip05Url}/a.png").assert(!hasText(pictured.pubkey.take(1).uppercase()))
        rule.onNodeWithContentDescription("http://127.0.0.1:1/b.png").assert(hasText(unreachable.pubkey.take(1).uppercase()))
        rule.onAllNodesWithContentDescription(unreachable.pubkey).assertCountEquals(0)
    }

    @Test
    fun threadShowsTheNoteWithItsParentAndRepliesUnderTheirAuthorsNames() {
        // Creation times 100 and 200, and 301 and 302 for the replies, order the parent, the note
        // and the two replies.
        val parent = Event.create(others[0], 1, emptyList(), "the parent", 100)
        val note = Event.create(others[1], 1, listOf(listOf("e", parent.id, "", "reply")), "the note", 200)
        val danaKey = "%064x".format(16)
        val dana = Event.create(danaKey, 0, emptyList(), """{"name":"Dana"}""") // a replier's profile only the relay holds
        // Each reply marks the parent as root and the note as reply; mapIndexed gives reply 1 to
        // others[2] and reply 2 to Dana's key.
        val replies = listOf(others[2], danaKey).mapIndexed { i, author -> Event.create(author, 1, listOf(listOf("e", parent.id, "", "root"), listOf("e", note.id, "", "reply")), "reply ${i + 1}", 301L + i) }
        store(parent, note, dana, *replies.toTypedArray())
        open("thread/${note.id}")
        shows("the parent", "the note", "reply 1", "reply 2", "Dana")
    }

    @Test
    fun profileShowsNameFollowersAndPostsAndFollowThenUnfollowPublishesTheContactList() = runBlocking {
        loggedIn()
        val alice = Event.create(others[0], 0, emptyList(), """{"name":"alice"}""")
        store(alice, Event.create(others[0], 1, emptyList(), "hello from alice"), Event.create(others[1], 3, listOf(listOf("p", alice.pubkey)), ""))
        open("profile/${alice.pubkey}")
        // The count 1 comes from the single kind 3 event by others[1] that lists alice.
        shows("alice", "hello from alice", "1")
        // Queries the stub for the account's kind 3 events, takes the newest by createdAt and
        // returns its p tags: the followed pubkeys.
        suspend fun published() = app.pool.query(listOf(stub.relayUrl), listOf(Filter(authors = listOf(me), kinds = listOf(3)))).maxBy { it.createdAt }.tagValues("p")
        rule.onNodeWithText("Follow").performClick()
        shows("Unfollow")
        assertEquals(listOf(alice.pubkey), published())
        Thread.sleep(1000) // contact lists are replaced only by newer ones (seconds)
        rule.onNodeWithText("Unfollow").performClick()
        rule.waitUntil(15_000) { rule.onAllNodesWithText("Follow").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(emptyList<String>(), published())
        open("profile/$me") // one's own profile has its edit button
        rule.waitUntil(15_000) { rule.onAllNodesWithText("Edit").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Edit").performClick()
        rule.waitForIdle()
        assertEquals("edit_profile", rule.activity.navController.currentDestination?.route)
    }

    @Test
    fun aProfilesFollowingListFetchesTheNameOfANamelessProfile() {
        val bob = Event.create(others[1], 0, emptyList(), """{"name":"bob"}""")
        store(bob)
        // This profile's follow list exists only as a local contact row, while bob's name is held
        // only by the relay.
        sql("INSERT INTO contact VALUES ('${"%064x".format(1)}', '${bob.pubkey}', NULL, 1)")
        open("profile/${"%064x".format(1)}")
        rule.onNodeWithText("Following").performClick()
        shows("bob")
        assertEquals("follower_list/{pubkey}", rule.activity.navController.currentDestination?.route)
    }

    @Test
    fun inboxShowsAReplyToTheActiveAccount() {
        loggedIn()
        // Event.create takes the private key, so this post is authored by the logged-in account.
        val mine = Event.create(key, 1, emptyList(), "my post") // on the relay only: the inbox fetches it
        // The reply references the account's post with an e tag and the account with a p tag; the
        // other post has neither.
        store(mine, Event.create(others[0], 1, listOf(listOf("e", mine.id, "", "reply"), listOf("p", me)), "hi me"), Event.create(others[0], 1, emptyList(), "not for me"))
        open("inbox")
        shows("hi me")
        absent("not for me")
    }

    @Test
    fun theDrawersLikesShowThePostsTheActiveAccountLiked() {
        loggedIn()
        val liked = Event.create(others[0], 1, emptyList(), "liked post")
        // A kind 7 reaction with content + signed by the account, pointing at liked through its e
        // and p tags.
        store(liked, Event.create(others[0], 1, emptyList(), "other post"), Event.create(key, 7, listOf(listOf("e", liked.id), listOf("p", liked.pubkey)), "+"))
        rule.runOnUiThread { rule.activity.toggleDrawer() }
        rule.onNodeWithText("Likes").performClick()
        shows("liked post")
        absent("other post")
    }

    @Test
    fun aPostCardsLikePublishesTheReactionAndStoresItAsMineAndItsQuoteOpensTheQuoteComposer() {
        loggedIn()
        val post = Event.create(others[4], 1, emptyList(), "post to like")
        store(post)
        open("thread/${post.id}")
        shows("post to like")
        rule.onNodeWithText("Like").performClick()
        // Polls the local DAO until the post is stored as liked by the account, which proves the
        // reaction was saved locally.
        rule.waitUntil(15_000) { runBlocking { app.db.postDao().getLikedPosts(me, Long.MAX_VALUE, 10) }.any { it.id == post.id } }
        // The stub's list is read under its lock, since the relay thread appends to it; single
        // fails on zero or several matching reactions.
        val like = synchronized(stub.events) { stub.events.map(Event::fromJson) }.single { it.kind == 7 && it.tagValues("e") == listOf(post.id) }
        // Comparing one list checks author, content and tags in a single assertion.
        assertEquals(listOf(me, "+", listOf(listOf("e", post.id), listOf("p", post.pubkey))), listOf(like.pubkey, like.content, like.tags))
        rule.onNodeWithText("Quote").performClick()
        rule.waitForIdle()
        assertEquals("quote/{postId}", rule.activity.navController.currentDestination?.route)
        assertEquals(post.id, rule.activity.navController.currentBackStackEntry?.arguments?.getString("postId"))
    }

    @Test
    fun aTappedHashtagOpensAFeedOfOnlyTaggedPosts() {
        // Only the first post has the t tag nostr. The tag nostrich must not match it, and the
        // last post names the hashtag only in its text.
        store(Event.create(others[0], 1, listOf(listOf("t", "nostr")), "tagged #nostr"), Event.create(others[0], 1, listOf(listOf("t", "nostrich")), "other #nostrich"),
            Event.create(others[0], 1, emptyList(), "untagged"), Event.create(others[1], 1, emptyList(), "#nostr!"))
        rule.onNodeWithText("Global").click()
        shows("#nostr!")
        // A click 5 px from the left edge lands on the hashtag at the start of the text.
        rule.onNodeWithText("#nostr!", useUnmergedTree = true).performTouchInput { click(Offset(5f, centerY)) } // on the hashtag's link
        rule.waitUntil(5_000) { rule.activity.navController.currentBackStackEntry?.arguments?.getString("hashtag") == "nostr" }
        shows("tagged #nostr")
        absent("other #nostrich")
        absent("untagged")
    }
}
