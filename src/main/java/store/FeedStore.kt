/*
 * Serves feed pages as flows over the post database. Each load first asks relays for matching
 * events and stores them, then returns a page whose query runs again whenever the post count
 * changes. fetch records its request in lastFetch, so refresh repeats the latest one. It waits at
 * most waitMillis while the launched request keeps running in scope. save stores kind 1 posts and
 * kind 7 likes, then fetches the replied-to or liked posts that are not stored.
 */
@file:Suppress("UNCHECKED_CAST")

package store

import app.contacts.ContactRepository
import app.entity.PostEntity
import app.flow.DispatchLambda
import app.flow.PostMapper
import app.model.Entry
import app.nostr.SearchResult
import app.provider.Feed
import app.provider.FeedProvider
import app.query.PostDaoImpl
import app.repository.RelayRepository
import app.settings.FeedSettings
import filters.FeedFilter
import filters.FriendCircleChannel
import filters.GlobalChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import relay.Event
import relay.Filter
import relay.RelayPool

/**
 * The feed provider: pages of posts from the database, each kept current as posts arrive, filled
 * from the relays first (authors' write relays on autopilot, else the user's read relays); the
 * profiles of the posts' authors that are not stored are asked for through [profiles].
 */
class FeedStore(
    private val postDao: PostDaoImpl,
    private val relays: RelayRepository,
    private val pool: RelayPool,
    private val scope: CoroutineScope,
    private val postMapper: PostMapper = PostMapper(),
    private val profiles: ContactRepository? = null,
) : FeedProvider {
    /**
     * This is set by every fetch that has relays to ask. refresh runs it again.
     */
    @Volatile private var lastFetch: (suspend () -> Unit)? = null

    /**
     * Only the ids in the search result are read; feedSettings is not used.
     */
    override suspend fun getFeed(searchResult: SearchResult, feedSettings: FeedSettings): Feed =
        page { postDao.getPosts(searchResult.eventIds) }

    override suspend fun loadFiltered(filter: FeedFilter, limit: Int, until: Long, waitMillis: Long): Feed {
        // The global channel has no author list, and null means any author. Other channels read
        // the friends, widened to the friend circle when the channel is FriendCircleChannel.
        val authors = when (filter.channel) {
            GlobalChannel -> null
            else -> postDao.getFriends(filter.channel == FriendCircleChannel)
        }
        val urls = if (filter.isAutopilot && authors != null) {
            // On autopilot the relays are the authors' write relays, merged without duplicates.
            // When none are known, the read relays are used instead.
            relays.fetchWriteRelaysByPubkeys(authors).values.flatten().distinct().ifEmpty { relays.getReadRelays(false) }
        } else {
            relays.getReadRelays(false)
        }
        // With an empty friend list no relay is asked, but the page still reads the database.
        if (authors == null || authors.isNotEmpty()) fetch(urls, Filter(authors = authors, kinds = listOf(1), until = until.orNull(), limit = limit), waitMillis)
        return page { postDao.getFeedPage(authors, filter.kind.roots, filter.kind.replies, filter.keywords, until, limit) }
    }

    override suspend fun loadForKeys(pubkeys: List<String>, limit: Int, until: Long, waitMillis: Long): Feed {
        fetch(relays.getReadRelays(false), Filter(authors = pubkeys, kinds = listOf(1), until = until.orNull(), limit = limit), waitMillis)
        return page { postDao.getFeedPage(pubkeys, true, true, null, until, limit) }
    }

    override suspend fun loadRecent(limit: Int, until: Long, waitMillis: Long): Feed {
        fetch(relays.getReadRelays(false), Filter(kinds = listOf(1), until = until.orNull(), limit = limit), waitMillis)
        return page { postDao.getFeedPage(null, true, true, null, until, limit) }
    }

    override suspend fun loadInbox(limit: Int, until: Long, waitMillis: Long): Feed {
        postDao.getActivePubkey()?.let {
            // Asks for events that tag the active user with p. parents = true also stores the
            // posts those replies answer. With no active user, only the stored inbox is read.
            fetch(relays.getReadRelays(false), Filter(kinds = listOf(1), p = listOf(it), until = until.orNull(), limit = limit), waitMillis, parents = true)
        }
        return page { postDao.getInbox(until, limit) }
    }

    override suspend fun loadLikes(limit: Int, until: Long, waitMillis: Long): Feed {
        postDao.getActivePubkey()?.let {
            // The active user's kind 7 events are fetched. save stores them as reactions and
            // fetches the liked posts that are missing.
            fetch(relays.getReadRelays(false), Filter(authors = listOf(it), kinds = listOf(7), until = until.orNull(), limit = limit), waitMillis)
        }
        return page { postDao.getActivePubkey()?.let { postDao.getLikedPosts(it, until, limit) }.orEmpty() }
    }

    override suspend fun loadHashtag(hashtag: String, limit: Int, until: Long, waitMillis: Long): Feed {
        // The relay t filter uses the lowercase tag. The database query uses the hashtag as given,
        // and the whole-tag regex ignores case.
        val tag = hashtag.lowercase()
        fetch(relays.getReadRelays(false), Filter(kinds = listOf(1), t = listOf(tag), until = until.orNull(), limit = limit), waitMillis)
        // LIKE also matches longer tags (#nostr in #nostrich): only whole tags are kept.
        val whole = Regex("#" + Regex.escape(hashtag) + "(?![\\p{L}\\p{N}_])", RegexOption.IGNORE_CASE)
        // For the hashtag nostr, "#nostr," is kept and "#nostrich" is dropped, because the letter
        // i follows the tag.
        return page { postDao.getHashtagPosts(hashtag, until, limit).filter { whole.containsMatchIn(it.content) } }
    }

    /** Asks the relays of the last page again. */
    suspend fun refresh() {
        lastFetch?.invoke()
    }

    /** With [parents], the posts that the fetched replies answer are fetched too when they are not stored. */
    private suspend fun fetch(urls: List<String>, filter: Filter, waitMillis: Long, parents: Boolean = false) {
        // With no relays nothing is requested, and lastFetch keeps the previous request.
        if (urls.isEmpty()) return
        val request: suspend () -> Unit = { save(pool.query(urls, listOf(filter)), parents) }
        lastFetch = request
        // The request runs in scope, not in the caller, so it still stores its events after the
        // wait times out. A waitMillis of 0 or less returns at once.
        val job = scope.launch { request() }
        if (waitMillis > 0) withTimeoutOrNull(waitMillis) { job.join() }
    }

    private suspend fun save(events: List<Event>, parents: Boolean = false) {
        val posts = events.filter { it.kind == 1 }.map { it.toPost() }
        postDao.insertPosts(posts)
        // Each author's profile is asked for once, then the contact queue is flushed.
        profiles?.run { fetchProfiles(posts.map { it.pubkey }.distinct()); queue.flush() }
        if (parents) saveMissing(posts.mapNotNull { it.replyToId })
        // A like is a kind 7 event whose content is not "-". Its last e tag names the liked post,
        // and it is stored as the pair (post id, liker's pubkey).
        val likes = events.filter { it.kind == 7 && it.content != "-" }.mapNotNull { like -> like.tagValues("e").lastOrNull()?.let { it to like.pubkey } }
        if (likes.isEmpty()) return
        postDao.insertReactions(likes)
        // Liked posts that are not stored are fetched. That save runs without parents.
        saveMissing(likes.map { it.first })
    }

    /** Fetches and stores the posts of [ids] that are not stored. */
    private suspend fun saveMissing(ids: List<String>) {
        // Duplicates are dropped before stored ids are subtracted. For example, ids [a, a, b] with
        // a stored leave [b].
        val missing = ids.distinct() - postDao.getKnownPostIds(ids).toSet()
        if (missing.isNotEmpty()) save(pool.query(relays.getReadRelays(false), listOf(Filter(ids = missing))))
    }

    /** The page's posts, read again whenever the post table changes, as list items. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun page(query: suspend () -> List<PostEntity>): Feed {
        // Each change of the post count reruns query. distinctUntilChanged skips id lists equal to
        // the last one. flatMapLatest switches to observing the new ids' posts and drops the
        // previous observation.
        val results: Flow<List<Entry>> = postDao.observeNumOfPosts()
            .map { query().map { it.id } }
            .distinctUntilChanged()
            .flatMapLatest { postDao.observeExtendedPosts(it) }
            .map { DispatchLambda(0, postMapper).invoke(it, emptyMap<Any?, List<Any?>?>()) as List<Entry> }
        return object : Feed {
            override val results = results
            override val totalCount = results.map { it.size }
        }
    }

    companion object {
        @JvmStatic suspend fun refresh(store: FeedStore) = store.refresh()

        /**
         * Long.MAX_VALUE stands for no upper bound, so the filter then gets no until.
         */
        private fun Long.orNull(): Long? = takeIf { it != Long.MAX_VALUE }

        // NIP-10: the "reply" e tag, else the "root" one, else the last e tag.
        private fun Event.toPost(): PostEntity {
            // Only tags with a value at position 1 count as e tags. The marker is read at position
            // 3 and the relay hint at position 2, with an empty hint stored as null. For example,
            // [e,r,,root] and [e,p,,reply] give parent p.
            val e = tags.filter { it.size > 1 && it[0] == "e" }
            val parent = e.firstOrNull { it.getOrNull(3) == "reply" } ?: e.firstOrNull { it.getOrNull(3) == "root" } ?: e.lastOrNull()
            return PostEntity(id, pubkey, parent?.get(1), parent?.getOrNull(2)?.ifEmpty { null }, content, createdAt)
        }
    }
}
