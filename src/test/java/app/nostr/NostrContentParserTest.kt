/*
 * Checks that parseMentions trims the text and rewrites an @npub mention as nostr:nprofile
 * carrying the author's write relays from the nip65 table. nostr:note references and text that
 * fails to decode stay as written. Referenced pubkeys and event ids are collected. The note is
 * encoded from the same hex as the pubkey, so that value shows up in both keys and eventIds.
 */
package app.nostr

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import repos.ContentSource
import app.flow.RelayListRepository
import app.flow.RelaySettingsImpl
import app.query.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import relay.Nip19

@RunWith(RobolectricTestRunner::class)
class NostrContentParserTest {
    @Test
    fun mentionsReencodedWithTheAuthorsWriteRelays() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).allowMainThreadQueries().build()
        val pubkey = "f9308a019258c31049344f85f89d5229b531c845836f99b08601f113bce036f9"
        db.runInTransaction {
            db.openHelper.writableDatabase.execSQL("INSERT INTO nip65 (pubkey, url, isRead, isWrite, createdAt) VALUES ('$pubkey', 'wss://w', 0, 1, 1), ('$pubkey', 'wss://r', 1, 0, 1)")
        }
        // The ContentSource is an anonymous object with no members of its own; the relay list
        // repository over the seeded DAO supplies the relays.
        val parser = NostrContentParser(object : ContentSource {}, RelayListRepository(RelaySettingsImpl(), db.nip65Dao()))
        val note = Nip19.encode("note", pubkey)
        val parsed = parser.parseMentions(" hi @${Nip19.encode("npub", pubkey)} see nostr:$note nostr:npub1bad ")
        val nprofile = Nip19.encodeTlv("nprofile", pubkey, listOf("wss://w"))
        assertEquals("hi nostr:$nprofile see nostr:$note nostr:npub1bad", parsed.text)
        assertEquals(listOf(pubkey), parsed.keys)
        assertEquals(listOf(pubkey), parsed.eventIds)
        db.close()
    }
}
