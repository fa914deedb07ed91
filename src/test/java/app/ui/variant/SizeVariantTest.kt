/*
 * Checks that AppDatabase upgrades a file built by hand at version 19 with the platform
 * SQLiteDatabase: the account row survives, the nip65 table exists and is empty, and the stored
 * version reads 26.
 */
package app.ui.variant

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.query.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SizeVariantTest {
    @Test
    fun aVersion19DatabaseOpensAtVersion26WithItsRowsAndTheNewTables() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("old.db").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE `account` (`pubkey` TEXT NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`pubkey`))")
            it.execSQL("INSERT INTO account VALUES ('alice', 1)")
            it.version = 19
        }
        // Room opens, and so upgrades, the file lazily on the first query; allowMainThreadQueries
        // lets those queries run on the test thread.
        val db = Room.databaseBuilder(context, AppDatabase::class.java, "old.db").allowMainThreadQueries().build()
        db.query("SELECT pubkey FROM account", null).use { assertEquals(1, it.count) }
        db.query("SELECT * FROM nip65", null).use { assertEquals(0, it.count) }
        assertEquals(26, db.openHelper.readableDatabase.version)
        db.close()
    }
}
