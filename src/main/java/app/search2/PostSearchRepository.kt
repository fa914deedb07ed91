package app.search2

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.entity.PostEntity
import app.nostr.SearchResult
import app.provider.Feed
import app.provider.FeedProvider
import app.query.PostDaoImpl
import app.query.QueryTask
import app.query.PostDao
import app.search.SearchRepository
import app.settings.DefaultFeedSettings

/**
 * Local search across cached posts. `\`, `%` and `_` in the query are escaped; posts whose
 * content starts with the query and posts whose content contains it are looked up, and the hits
 * are resolved through the feed provider.
 */
class PostSearchRepository(
    private val feedProvider: FeedProvider,
    private val postDao: PostDao,
) : SearchRepository {
    override suspend fun search(query: String): Feed {
        // Backslash is the ESCAPE character declared in the SQL, so a literal \, % or _ in the
        // query is not treated as an escape or a wildcard.
        val escaped = query.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_")
        val like =
            RoomSQLiteQuery.acquire(
                "SELECT * FROM post WHERE content LIKE ? ESCAPE '\\' UNION ALL SELECT * FROM post WHERE content LIKE ? ESCAPE '\\' LIMIT ?",
                3,
            )
        // The prefix pattern goes first and the contains pattern second; a post matching both
        // comes back twice under UNION ALL.
        like.bindString(1, "$escaped%")
        like.bindString(2, "%$escaped%")
        // The limit of 100 applies to the combined result of both selects.
        like.bindLong(3, 100)
        val dao = postDao as PostDaoImpl
        @Suppress("UNCHECKED_CAST")
        val posts: List<PostEntity> =
            CoroutinesRoom.execute(
                dao.database,
                false,
                CancellationSignal(),
                QueryTask(dao, like, 17),
            ) as List<PostEntity>
        // Event ids are de-duplicated because posts matching both patterns appear twice.
        return feedProvider.getFeed(
            SearchResult(
                profileIds = posts.map { it.pubkey },
                eventIds = posts.map { it.id }.distinct(),
                hashtags = emptyList(),
                relays = emptyList(),
            ),
            DefaultFeedSettings,
        )
    }
}
