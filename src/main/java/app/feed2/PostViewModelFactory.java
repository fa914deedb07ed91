/*
 * Builds PostViewModel instances for the Android ViewModelProvider. The constructor receives
 * concrete repositories, sources and parsers and keeps them in fields typed by their interfaces.
 * Both create overloads end in the same constructor call, so every view model made by one factory
 * shares these dependency objects.
 */
package app.feed2;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import cache.CacheRepository;
import cache.DefaultCacheRepository;

import app.contacts.ContactRepository;
import app.flow.RelayListRepository;

import app.contacts.ContactRepository;
import domain.SearchSource;

import draft.DraftStore;


import lookup.DefaultSearchSource;

import app.nostr.NostrContentParser;
import app.nostr.ContentParser;

import app.repository.AccountRepository;

import app.repository.RelayRepository;

import source.EventSource;
import source.RelayCompositeSource;

import store.RelayStore;

public final class PostViewModelFactory implements ViewModelProvider.Factory {
    public final ContactRepository eventRepository;
    public final RelayRepository relayRepository;
    public final EventSource eventSource;
    public final SearchSource searchSource;
    public final AccountRepository accountRepository;
    public final CacheRepository cacheRepository;
    public final RelayStore relayStore;
    public final ContentParser contentParser;
    public final DraftStore draftStore;

    /**
     * The concrete types are widened on assignment; for example, relayCompositeSource is stored as
     * the eventSource field and contentParser as a ContentParser.
     */
    public PostViewModelFactory(ContactRepository eventRepository, RelayListRepository relayRepository, RelayCompositeSource relayCompositeSource, DefaultSearchSource searchSource, AccountRepository accountRepository, DefaultCacheRepository cacheRepository, RelayStore relayStore, NostrContentParser contentParser, DraftStore draftStore) {
        this.eventRepository = eventRepository;
        this.relayRepository = relayRepository;
        this.eventSource = relayCompositeSource;
        this.searchSource = searchSource;
        this.accountRepository = accountRepository;
        this.cacheRepository = cacheRepository;
        this.relayStore = relayStore;
        this.contentParser = contentParser;
        this.draftStore = draftStore;
    }

    @Override
    public final ViewModel create(Class cls) {
        // Throws a NullPointerException naming modelClass when cls is null.
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // The requested class is not checked. Any call returns a new PostViewModel, and each call
        // makes a separate instance built from the same nine stored dependencies.
        return new PostViewModel(this.eventRepository, this.relayRepository, this.eventSource, this.searchSource, this.accountRepository, this.cacheRepository, this.relayStore, this.contentParser, this.draftStore);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        // The extras are ignored, so this overload behaves like create(Class).
        return create(cls);
    }
}
