package app.feed2

import androidx.lifecycle.ViewModel
import app.contacts.ContactRepository
import app.entity.PostEntity
import app.entity.PostEntityExtended
import app.nostr.ContentParser
import app.repository.RelayRepository
import cache.CacheRepository
import domain.SearchSource
import draft.DraftStore
import entities.EventEntity
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import patterns.ProfileRefPatterns
import relay.Event
import relay.Nip19
import app.repository.AccountRepository
import selection.SelectableRelay
import source.EventSource
import store.RelayStore
import util.NostrReferences

/**
 * The composer of posts, replies and quotes: the relays a post goes to, mention suggestions, the
 * quoted note, and sending. The callbacks of the screen are the PostViewModelLambda kinds.
 */
class PostViewModel(
    eventRepository: ContactRepository,
    @JvmField val relayProvider: RelayRepository,
    private val eventSource: EventSource,
    @JvmField val searchSource: SearchSource,
    private val accounts: AccountRepository,
    cacheRepository: CacheRepository,
    relayStore: RelayStore,
    private val contentParser: ContentParser,
    draftStore: DraftStore,
) : ViewModel() {
    @JvmField val stateFlow = MutableStateFlow(PostViewModelState(emptyList<SelectableRelay>(), null, emptyList<String>(), emptyList<Any>()))
    @JvmField val uiState: StateFlow<PostViewModelState> = stateFlow
    /** Guards the quote fetch: one at a time. */
    @JvmField val fetchingQuote = AtomicBoolean(false)
    @JvmField var searchJob: Job? = null

    /** Stores the sent note. */
    val eventSink = eventRepository
    val contactLists = cacheRepository
    private var replyTo: PostEntity? = null

    @JvmField val onClickMention = PostViewModelLambda(this, 0)
    @JvmField val onQuote = PostViewModelLambda(this, 2)
    @JvmField val onSearch = PostViewModelLambda(this, 3)
    @JvmField val onToggleRelaySelection = PostViewModelLambda(this, 4)

    /** Signs the note (with its reply, quote and mention tags) and sends it to the selected relays. */
    internal suspend fun buildEvent(postState: PostViewModelState, content: String): Event {
        val tags = ArrayList<List<String>>()
        var text = content
        replyTo?.let { parent ->
            if (parent.replyToId != null) tags.add(listOf("e", parent.replyToId, parent.replyRelayHint.orEmpty(), "root"))
            tags.add(listOf("e", parent.id, "", if (parent.replyToId != null) "reply" else "root"))
            tags.add(listOf("p", parent.pubkey))
        }
        postState.postToQuote?.postEntity?.let { quoted ->
            tags.add(listOf("q", quoted.id, postState.quoteRelays.firstOrNull()?.toString().orEmpty()))
            text = "$text\nnostr:${Nip19.encode("note", quoted.id)}"
        }
        ProfileRefPatterns.profileRefPattern.findAll(content)
            .mapNotNull { NostrReferences.decodeEntity(NostrReferences.stripUriPrefix(it.value))?.hex }
            .distinct().filter { pubkey -> tags.none { it[0] == "p" && it[1] == pubkey } }
            .forEach { tags.add(listOf("p", it)) }
        val event = Event.create(checkNotNull(accounts.privkey()) { "no account" }, 1, tags, text)
        val relays = postState.relaySelection.filterIsInstance<SelectableRelay>().filter { it.selected }.map { it.relay }
        check(eventSource.publish(relays, event)) { "no relay accepted the post" }
        return event
    }

    /** The quoted note, from its relay hints and my read relays. */
    internal suspend fun fetchQuote(reference: EventEntity): Event? =
        eventSource.fetchEvent(reference.hex, (reference.relays + relayProvider.getReadRelays(false)).distinct())

    internal fun applyQuote(quote: Event?, quoteRelays: Collection<String>) {
        quote ?: return
        val post = PostEntity(quote.id, quote.pubkey, quote.tagValues("e").lastOrNull(), null, quote.content, quote.createdAt)
        stateFlow.update { it.copy(postToQuote = PostEntityExtended(post, null, null, null, null, 0, false), quoteRelays = quoteRelays) }
    }

    companion object {
        /**
         * Starts a composition: every write relay selected, and for a reply the parent's author's
         * read relays added; a quote id loads the quoted note.
         */
        @JvmStatic suspend fun load(viewModel: PostViewModel, replyTo: PostEntity?, postIdToQuote: String?) {
            viewModel.replyTo = replyTo
            val state = viewModel.uiState.value
            viewModel.stateFlow.value = PostViewModelState(viewModel.relayProvider.getWriteRelays().distinct().map { SelectableRelay(it, true) }, null, emptyList<String>(), emptyList<Any>())
            if (replyTo != null) viewModel.addReadRelays(replyTo.pubkey)
            if (postIdToQuote != null && state.postToQuote?.postEntity?.id != postIdToQuote) viewModel.onQuote.invoke(postIdToQuote)
        }

        /** Sends the text (mentions expanded) and stores the note; a blank text sends nothing. */
        @JvmStatic suspend fun publish(viewModel: PostViewModel, content: String?): Unit {
            if (content.isNullOrBlank()) return
            viewModel.saveEvent(viewModel.uiState.value, viewModel.contentParser.parseMentions(content).text)
        }

        /** The index of [url] in the relay selection: the screen toggles a relay by its url, the view model by index. */
        @JvmStatic fun relayIndex(url: String, selection: List<*>): Int = selection.indexOfFirst { (it as SelectableRelay).relay == url }
    }
}

/** Kotlin's copy for the Java state class. */
fun PostViewModelState.copy(
    relaySelection: List<*> = this.relaySelection,
    postToQuote: PostEntityExtended? = this.postToQuote,
    quoteRelays: Collection<*> = this.quoteRelays,
    searchSuggestions: List<*> = this.searchSuggestions,
) = PostViewModelState(relaySelection, postToQuote, quoteRelays, searchSuggestions)
