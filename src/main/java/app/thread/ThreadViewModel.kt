package app.thread

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.contacts.ContactRepository
import app.entity.PostEntityExtended
import app.events.EventSink
import app.query.PostDaoImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import relay.Filter
import relay.Nip19
import relay.RelayPool

/** The shown thread: the focused post, the posts it replies to (oldest first) and its replies. */
data class ThreadState(
    val current: PostEntityExtended?,
    val posts: List<PostEntityExtended>,
    val replies: List<PostEntityExtended>,
)

/** A change of the thread state, handed to the view model's [ThreadViewModel.updater]. */
typealias ThreadUpdate = (ThreadState) -> ThreadState

/** Keeps a count of posts (the index of the focused post below its parents). */
typealias ThreadStore = suspend (Int) -> Unit

/**
 * The thread screen's view model: loads a post, its parents and its replies from the database,
 * asks the read relays for what is missing and hands what they send to [sink]. When [sink] is the
 * ContactRepository, the profiles of the authors that are not stored are asked for, as the feeds do.
 */
class ThreadViewModel(
    private val postDao: PostDaoImpl,
    private val pool: RelayPool,
    private val sink: EventSink,
    private val readRelays: () -> Collection<String>,
) : ViewModel() {
    private val state = MutableStateFlow(ThreadState(null, emptyList(), emptyList()))
    val thread: StateFlow<ThreadState> = state
    val refreshing = MutableStateFlow(false)
    var threadId = ""
    var updater: suspend (ThreadUpdate) -> Unit = { update -> state.update(update) }
    private var names: Job? = null

    fun onOpenThread(postId: String) {
        app.callbacks.DispatchLambda(15, this).invoke(postId)
    }

    fun onRefreshThreadView() {
        viewModelScope.launch { ThreadRefreshJob(this@ThreadViewModel).run() }
    }

    /**
     * Shows [previous], then the thread of [name] (a hex id, note or nevent) from the database;
     * fetches the post, missing parents and replies from the relays (waiting at most [waitMillis]
     * per round, the relay client's default when null) and shows the result.
     */
    suspend fun resolveName(name: String, waitMillis: Long?, previous: ThreadState) {
        val id = Nip19.decode(name)?.hex ?: name
        threadId = name
        state.value = previous
        val profiles = sink as? ContactRepository
        // The thread is read again when profiles are stored, so the authors' names show once the relays answer.
        names?.cancel()
        names = profiles?.let { viewModelScope.launch { postDao.observeAccounts().drop(1).collect { state.value = load(id) } } }
        val asked = HashSet<String>()
        var first = true
        while (true) {
            val loaded = load(id)
            state.value = loaded
            // The post itself while it is not stored, else the parent of the oldest stored parent.
            val top = loaded.posts.firstOrNull() ?: loaded.current
            val need = if (top == null) id else top.postEntity.replyToId
            val filters = ArrayList<Filter>()
            if (need != null && asked.add(need)) filters.add(Filter(ids = listOf(need)))
            if (first) filters.add(Filter(kinds = listOf(1), e = listOf(id)))
            first = false
            if (filters.isEmpty()) {
                val authors = (loaded.posts + listOfNotNull(loaded.current) + loaded.replies).map { it.postEntity.pubkey }
                profiles?.run { fetchProfiles(authors.distinct()); queue.flush() }
                return
            }
            pool.query(readRelays(), filters, waitMillis ?: 5000).forEach { sink.save(it) }
        }
    }

    private suspend fun load(id: String): ThreadState {
        val chain = ArrayList<String>()
        var parent = postDao.getPost(id)?.replyToId
        while (parent != null && parent !in chain) {
            val post = postDao.getPost(parent) ?: break
            chain.add(0, post.id)
            parent = post.replyToId
        }
        val extended = postDao.observeExtendedPosts(chain + id).first().associateBy { it.postEntity.id }
        val replies = postDao.observeExtendedReplies(id).first()
        return ThreadState(extended[id], chain.mapNotNull { extended[it] }, replies)
    }
}
