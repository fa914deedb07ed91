package app.feed2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import cache.CacheRepository;
import cache.DefaultCacheRepository;

import common.CursorUtils;

import data.DefaultEventRepository;
import data.DefaultRelayRepository;

import domain.EventRepository;
import domain.SearchSource;

import draft.DraftStore;

import factory.FactoryDefaults;

import lookup.DefaultSearchSource;

import mention.DefaultMentionStore;
import mention.MentionStore;

import profile.DefaultProfileRepository;
import profile.ProfileRepository;

import repository.RelayRepository;

import source.EventSource;
import source.RelayCompositeSource;

import store.RelayStore;

/**
 * Each create call builds a new PostViewModel, but every view model made by one factory shares the
 * same nine dependency instances.
 */
public final class PostViewModelFactory implements ViewModelProvider.Factory {
    public final EventRepository eventRepository;
    public final RelayRepository relayRepository;
    public final EventSource eventSource;
    public final SearchSource searchSource;
    public final ProfileRepository profileRepository;
    public final CacheRepository cacheRepository;
    public final RelayStore relayStore;
    public final MentionStore mentionStore;
    public final DraftStore draftStore;

    /**
     * Takes the concrete default implementations but keeps them only as their interface types.
     */
    public PostViewModelFactory(DefaultEventRepository eventRepository, DefaultRelayRepository relayRepository, RelayCompositeSource relayCompositeSource, DefaultSearchSource searchSource, DefaultProfileRepository profileRepository, DefaultCacheRepository cacheRepository, RelayStore relayStore, DefaultMentionStore mentionStore, DraftStore draftStore) {
        this.eventRepository = eventRepository;
        this.relayRepository = relayRepository;
        this.eventSource = relayCompositeSource;
        this.searchSource = searchSource;
        this.profileRepository = profileRepository;
        this.cacheRepository = cacheRepository;
        this.relayStore = relayStore;
        this.mentionStore = mentionStore;
        this.draftStore = draftStore;
    }

    @Override
    public final ViewModel create(Class cls) {
        CursorUtils.checkParameterNotNull("modelClass", cls);
        return new PostViewModel(this.eventRepository, this.relayRepository, this.eventSource, this.searchSource, this.profileRepository, this.cacheRepository, this.relayStore, this.mentionStore, this.draftStore);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        return FactoryDefaults.create(this, cls, extras);
    }
}
