/*
 * Reads and writes the post, profile, reaction and contact tables through Room, building each SQL
 * string and binding its arguments by hand. One-shot reads go through fetch, which runs a
 * QueryTask on Room's executor. Observed reads go through observe, which wraps the same task in a
 * flow that re-runs when a listed table changes. query binds one string at position 1, and inQuery
 * binds a string list into an IN (...) list; callers bind any further arguments after those. The
 * unchecked casts in fetch and observe rely on each caller's declared type matching the mapping
 * its number selects.
 */
@file:Suppress("UNCHECKED_CAST")

package app.query

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder
import app.entity.PostEntity
import app.entity.PostEntityExtended
import app.profile.ProfileRecord
import data.ProfileEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * The post DAO over the post and profile tables. Each read builds its query and runs it through
 * QueryTask, whose type fixes the row mapping; the observed ones are flows that re-run when the
 * tables they name change.
 */
class PostDaoImpl(@JvmField val database: AppDatabase) : PostDao, app.provider.SimpleProfileProvider {
    /**
     * Both inserters share this DAO's database; codes 1 and 2 select the post and profile INSERTs
     * in InsertionAdapter.
     */
    private val postInserter = InsertionAdapter(this, database, 1)
    private val profileInserter = InsertionAdapter(this, database, 2)

    suspend fun insertPosts(posts: Collection<PostEntity>) = insert(postInserter, posts)

    suspend fun insertProfiles(profiles: Collection<ProfileEntity>) = insert(profileInserter, profiles)

    /**
     * Wraps the whole batch in one transaction: if any row fails, endTransaction without
     * setTransactionSuccessful rolls back the rows already written, so a batch is stored entirely
     * or not at all.
     */
    private suspend fun insert(inserter: InsertionAdapter, entities: Collection<*>) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                inserter.insert(entities)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /**
     * Ids that are not stored are simply absent from the result, and there is no ORDER BY, so the
     * order is not fixed.
     */
    suspend fun getPosts(ids: Collection<String>): List<PostEntity> =
        fetch(inQuery("SELECT * FROM post WHERE id IN (", ids, ")"), 0)

    /**
     * The flow names the table this count reads, so it re-emits after any write to post, even one
     * that leaves the count unchanged.
     */
    fun observeNumOfReplies(postId: String): Flow<Int> = observe(query("SELECT COUNT(*) FROM post WHERE replyToId = ?", postId), 1, "post")

    fun observeNumOfPosts(pubkey: String): Flow<Int> = observe(query("SELECT COUNT(*) FROM post WHERE pubkey = ?", pubkey), 2, "post")

    fun observeNumOfLikes(postId: String): Flow<Int> = observe(query("SELECT COUNT(*) FROM reaction WHERE eventId = ?", postId), 3, "reaction")

    fun observeNumOfNewPosts(pubkeys: Collection<String>, since: Long): Flow<Int> {
        // With three pubkeys the statement has four arguments: the pubkeys at 1 to 3, bound by
        // inQuery, and since at 4. That is why more is 1 and since goes to pubkeys.size + 1.
        val query = inQuery("SELECT COUNT(*) FROM post WHERE pubkey IN (", pubkeys, ") AND createdAt > ?", 1)
        query.bindLong(pubkeys.size + 1, since)
        return observe(query, 4, "post")
    }

    suspend fun getReplies(postId: String): List<PostEntity> =
        fetch(query("SELECT * FROM post WHERE replyToId = ? ORDER BY createdAt ASC", postId), 5)

    fun observeNumOfPosts(): Flow<Int> = observe(RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM post", 0), 6, "post")

    /** Emits on each change of the accounts or profiles. */
    fun observeAccounts(): Flow<Int> = observe(RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM account", 0), 6, "account", "profile")

    suspend fun getFeed(pubkeys: Collection<String>, until: Long, limit: Int): List<PostEntity> {
        // Only posts strictly older than until qualify, so passing the oldest createdAt of one
        // page as the next until skips that post rather than repeating it; limit is bound last, at
        // size + 2.
        val query = inQuery("SELECT * FROM post WHERE pubkey IN (", pubkeys, ") AND createdAt < ? ORDER BY createdAt DESC LIMIT ?", 2)
        query.bindLong(pubkeys.size + 1, until)
        query.bindLong(pubkeys.size + 2, limit.toLong())
        return fetch(query, 7)
    }

    /**
     * ?1 appears twice but is one argument, so query binds a single value: replies by others to
     * posts written by pubkey.
     */
    fun observeNumOfReplyingPosts(pubkey: String): Flow<Int> = observe(
        query("SELECT COUNT(*) FROM post WHERE pubkey != ?1 AND replyToId IN (SELECT id FROM post WHERE pubkey = ?1)", pubkey),
        8,
        "post",
    )

    /**
     * Watches every table EXTENDED reads: post for replies and parents, profile for names, and
     * reaction and account for isLikedByMe.
     */
    fun observeExtendedPosts(ids: Collection<String>): Flow<List<PostEntityExtended>> =
        observe(inQuery("$EXTENDED WHERE mainPost.id IN (", ids, ") ORDER BY mainPost.createdAt DESC"), 9, "post", "profile", "reaction", "account")

    fun observeExtendedReplies(postId: String): Flow<List<PostEntityExtended>> =
        observe(query("$EXTENDED WHERE mainPost.replyToId = ? ORDER BY mainPost.createdAt ASC", postId), 10, "post", "profile", "reaction", "account")

    suspend fun getPost(id: String): PostEntity? = fetch(query("SELECT * FROM post WHERE id = ?", id), 11)

    suspend fun getGlobalFeed(until: Long, limit: Int): List<PostEntity> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM post WHERE createdAt < ? ORDER BY createdAt DESC LIMIT ?", 2)
        query.bindLong(1, until)
        query.bindLong(2, limit.toLong())
        return fetch(query, 12)
    }

    /**
     * The LEFT JOIN keeps posts whose author has no stored profile and gives NULL profile columns
     * for them, which matches the nullable map values; post.id is the last column.
     */
    fun observeAuthors(postIds: Collection<String>): Flow<Map<String, ProfileRecord?>> = observe(
        inQuery("SELECT profile.pubkey, profile.name, profile.about, profile.picture, profile.lud16, profile.createdAt, post.id FROM post LEFT JOIN profile ON profile.pubkey = post.pubkey WHERE post.id IN (", postIds, ")"),
        13,
        "post",
        "profile",
    )

    suspend fun getProfile(pubkey: String): ProfileRecord? =
        fetch(query("SELECT pubkey, name, about, picture, lud16, createdAt FROM profile WHERE pubkey = ?", pubkey), 14)

    /** The stored profiles of these pubkeys. */
    suspend fun getProfiles(pubkeys: Collection<String>): List<ProfileEntity> {
        // The column order here is the ProfileEntity constructor order used below, with nip05 at 4
        // and createdAt at 6.
        val query = inQuery("SELECT pubkey, name, about, picture, nip05, lud16, createdAt FROM profile WHERE pubkey IN (", pubkeys, ")")
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            androidx.room.util.query(database, query, false, null).use { c ->
                List(c.count) {
                    // List(c.count) calls moveToNext once per element, so the cursor moves from
                    // before the first row to the last.
                    c.moveToNext()
                    // createdAt is checked with isNull because getLong would give 0 for a NULL
                    // column, which would look like a real time.
                    ProfileEntity(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), if (c.isNull(6)) null else c.getLong(6))
                }
            }.also { query.release() }
        })
    }

    /**
     * Paging is by pubkey: only rows whose shown pubkey sorts after after qualify, in ascending
     * order and up to limit, so the last pubkey of one page continues the next. With
     * FOLLOWER_LIST, shown is contactPubkey and owner is pubkey.
     */
    override fun observeProfiles(type: app.profile.list.ProfileListType, pubkey: String, after: String, limit: Int): Flow<List<model.Profile>> {
        // The follower list is whom pubkey follows; the followed-by list is who follows it.
        val (shown, owner) = if (type == app.profile.list.ProfileListType.FOLLOWER_LIST) "contactPubkey" to "pubkey" else "pubkey" to "contactPubkey"
        // Passing 2 acquires three arguments: the owner pubkey at 1, after at 2 and limit at 3.
        val query = query("SELECT contact.$shown, profile.name FROM contact LEFT JOIN profile ON profile.pubkey = contact.$shown " +
            "WHERE contact.$owner = ? AND contact.$shown > ? ORDER BY contact.$shown LIMIT ?", pubkey, 2)
        query.bindString(2, after)
        query.bindLong(3, limit.toLong())
        // The flow re-runs when contact or profile changes; a missing profile name becomes an
        // empty string.
        return CoroutinesRoom.createFlow(database, false, arrayOf("contact", "profile"), Callable {
            androidx.room.util.query(database, query, false, null).use { c ->
                List(c.count) { c.moveToNext(); model.Profile(c.getString(0), c.getString(1).orEmpty()) }
            }
        })
    }

    /**
     * Type 15 serves the single-column string lists here, and getActivePubkey and getFriends also
     * use it.
     */
    suspend fun getKnownProfilePubkeys(pubkeys: Collection<String>): List<String> =
        fetch(inQuery("SELECT pubkey FROM profile WHERE pubkey IN (", pubkeys, ")"), 15)

    suspend fun getKnownPostIds(ids: Collection<String>): List<String> =
        fetch(inQuery("SELECT id FROM post WHERE id IN (", ids, ")"), 16)

    suspend fun getPostsOfPubkey(pubkey: String, until: Long, limit: Int): List<PostEntity> {
        val query = query("SELECT * FROM post WHERE pubkey = ? AND createdAt < ? ORDER BY createdAt DESC LIMIT ?", pubkey, 2)
        query.bindLong(2, until)
        query.bindLong(3, limit.toLong())
        return fetch(query, 18)
    }

    /**
     * pubkey is whoever reacted, not the post's author; the order follows the post's createdAt,
     * not the reaction's.
     */
    suspend fun getLikedPosts(pubkey: String, until: Long, limit: Int): List<PostEntity> {
        val query = query(
            "SELECT post.* FROM post JOIN reaction ON reaction.eventId = post.id WHERE reaction.pubkey = ? AND post.createdAt < ? ORDER BY post.createdAt DESC LIMIT ?",
            pubkey,
            2,
        )
        query.bindLong(2, until)
        query.bindLong(3, limit.toLong())
        return fetch(query, 19)
    }

    /** A page of posts before [until], of [authors] (everyone when null), roots and/or replies, containing [keywords] when given. */
    suspend fun getFeedPage(authors: Collection<String>?, roots: Boolean, replies: Boolean, keywords: String?, until: Long, limit: Int): List<PostEntity> {
        // Each filter appends a condition ending in AND, and the createdAt clause closes the
        // WHERE. Example: authors [a, b], roots true, replies false and keywords 50%_off give
        // pubkey IN (?,?) AND replyToId IS NULL AND content LIKE ? ESCAPE '\' AND createdAt < ?.
        // That binds a, b and %50\%\_off% at 1 to 3, until at 4 and limit at 5.
        val sql = StringBuilder("SELECT * FROM post WHERE ")
        if (authors != null) {
            appendPlaceholders(sql.append("pubkey IN ("), authors.size)
            sql.append(") AND ")
        }
        // When roots and replies are both false, both conditions apply and no post can match.
        if (!roots) sql.append("replyToId IS NOT NULL AND ")
        if (!replies) sql.append("replyToId IS NULL AND ")
        if (keywords != null) sql.append("content LIKE ? ESCAPE '\\' AND ")
        // The backslash is escaped first so the escapes added for % and _ are not doubled; the
        // pattern is bound after the authors, matching the placeholder order.
        val values = authors.orEmpty() + listOfNotNull(keywords?.let { "%" + it.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%" })
        // values.size + 2 leaves room for until and limit after the string arguments.
        val query = RoomSQLiteQuery.acquire(sql.append("createdAt < ? ORDER BY createdAt DESC LIMIT ?").toString(), values.size + 2)
        values.forEachIndexed { index, value -> query.bindString(index + 1, value) }
        query.bindLong(values.size + 1, until)
        query.bindLong(values.size + 2, limit.toLong())
        return fetch(query, 7)
    }

    /** Replies by others to the active account's posts, before [until]. */
    suspend fun getInbox(until: Long, limit: Int): List<PostEntity> = fetchPage(
        "SELECT * FROM post WHERE pubkey != (SELECT pubkey FROM account WHERE isActive = 1) AND replyToId IN " +
            "(SELECT id FROM post WHERE pubkey = (SELECT pubkey FROM account WHERE isActive = 1)) AND createdAt < ? ORDER BY createdAt DESC LIMIT ?",
        until,
        limit,
    )

    /** Posts whose text holds #[hashtag] (any case), before [until]. */
    suspend fun getHashtagPosts(hashtag: String, until: Long, limit: Int): List<PostEntity> {
        val query = query("SELECT * FROM post WHERE content LIKE ? AND createdAt < ? ORDER BY createdAt DESC LIMIT ?", "%#$hashtag%", 2)
        query.bindLong(2, until)
        query.bindLong(3, limit.toLong())
        return fetch(query, 7)
    }

    /**
     * Gives null when no account is active; if several rows had isActive = 1, the first one
     * returned wins.
     */
    suspend fun getActivePubkey(): String? =
        fetch<List<String>>(RoomSQLiteQuery.acquire("SELECT pubkey FROM account WHERE isActive = 1", 0), 15).firstOrNull()

    /** The follows of the active account, with their follows too when [circle]. */
    suspend fun getFriends(circle: Boolean): List<String> {
        val friends = "SELECT contactPubkey FROM contact WHERE pubkey = (SELECT pubkey FROM account WHERE isActive = 1)"
        // UNION removes duplicates, so a pubkey followed both directly and through a follow
        // appears once. The second half adds whom each follow follows, which can include the
        // active account itself.
        val sql = if (circle) "$friends UNION SELECT contactPubkey FROM contact WHERE pubkey IN ($friends)" else friends
        return fetch(RoomSQLiteQuery.acquire(sql, 0), 15)
    }

    /** Stores likes (kind 7 reactions): [likes] pairs an event id with the pubkey that liked it. */
    fun insertReactions(likes: List<Pair<String, String>>) = database.runInTransaction {
        // One compiled statement is reused for every pair, each bind overwriting the previous
        // values, and OR IGNORE skips pairs that conflict with stored rows; runInTransaction makes
        // the batch all or none.
        val statement = database.compileStatement("INSERT OR IGNORE INTO reaction (eventId, pubkey) VALUES (?, ?)")
        likes.forEach { (eventId, pubkey) ->
            statement.bindString(1, eventId)
            statement.bindString(2, pubkey)
            statement.executeInsert()
        }
    }

    /**
     * sql must have exactly two placeholders, until first and then limit; getInbox's
     * active-account subqueries take none.
     */
    private suspend fun fetchPage(sql: String, until: Long, limit: Int): List<PostEntity> {
        val query = RoomSQLiteQuery.acquire(sql, 2)
        query.bindLong(1, until)
        query.bindLong(2, limit.toLong())
        return fetch(query, 7)
    }

    /** Deletes all posts but postIds, the accounts' posts, the posts they reply to and the keepCount newest. */
    suspend fun deleteAllExceptNewest(postIds: List<String>, keepCount: Int): Int =
        CoroutinesRoom.execute(database, true, DeleteOldPostsTask(this, postIds, keepCount)) as Int

    /**
     * Runs outside a transaction on Room's executor; the cast to T is unchecked, so a caller
     * declaring the wrong type fails only where the result is used.
     */
    private suspend fun <T> fetch(query: RoomSQLiteQuery, type: Int): T =
        CoroutinesRoom.execute(database, false, CancellationSignal(), QueryTask(this, query, type)) as T

    /**
     * Room re-runs the task and emits its result whenever any of tables is invalidated; the same
     * RoomSQLiteQuery serves every run.
     */
    private fun <T> observe(query: RoomSQLiteQuery, type: Int, vararg tables: String): Flow<T> =
        CoroutinesRoom.createFlow(database, false, arrayOf(*tables), QueryTask(this, query, type)) as Flow<T>

    /**
     * more counts the arguments after the first, which callers bind themselves; query(sql, pubkey,
     * 2) acquires three and binds only position 1.
     */
    private fun query(sql: String, value: String, more: Int = 0): RoomSQLiteQuery =
        RoomSQLiteQuery.acquire(sql, 1 + more).apply { bindString(1, value) }

    /**
     * Appends one placeholder per value between head and tail; more reserves arguments after them,
     * which the caller binds from values.size + 1 on.
     */
    private fun inQuery(head: String, values: Collection<String>, tail: String, more: Int = 0): RoomSQLiteQuery {
        val builder = newStringBuilder().append(head)
        appendPlaceholders(builder, values.size)
        val query = RoomSQLiteQuery.acquire(builder.append(tail).toString(), values.size + more)
        values.forEachIndexed { index, value -> query.bindString(index + 1, value) }
        return query
    }

    private companion object {
        /**
         * The projection gives the post's columns, whether any active account reacted to it, the
         * author's name and picture, its reply count and, for a reply, the parent's author and
         * name. Both parent columns are NULL for a root post or an unstored parent, since every
         * join is a LEFT join.
         */
        const val EXTENDED = "SELECT mainPost.*, " +
            "EXISTS(SELECT * FROM reaction WHERE reaction.eventId = mainPost.id AND reaction.pubkey IN (SELECT pubkey FROM account WHERE isActive = 1)) AS isLikedByMe, " +
            "profile.name, profile.picture, " +
            "(SELECT COUNT(*) FROM post AS reply WHERE reply.replyToId = mainPost.id) AS numOfReplies, " +
            "parentPost.pubkey AS replyToPubkey, parentProfile.name AS replyToName " +
            "FROM post AS mainPost " +
            "LEFT JOIN profile ON profile.pubkey = mainPost.pubkey " +
            "LEFT JOIN post AS parentPost ON parentPost.id = mainPost.replyToId " +
            "LEFT JOIN profile AS parentProfile ON parentProfile.pubkey = parentPost.pubkey"
    }
}
