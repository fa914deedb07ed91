/*
 * Builds the feed screen's state from stored feed settings and exposes it, together with paged
 * results and account data, as flows. The constructor reads four preference keys, maps the two
 * string choices to people and relay selection objects, and packs them into a FeedViewModelState
 * held in a MutableStateFlow that uiState republishes. A SearchController is created in the
 * view-model scope with a loader and a dispatch callback that both hold this instance, and its
 * result and page flows become items and loadState. The active pubkey and the personal profile
 * become eagerly started StateFlows in the same scope.
 */
package app.feed;

import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

import app.callbacks.DispatchLambda;

import app.search.SearchController;

import androidx.lifecycle.ViewModelKt;

import options.Autopilot;
import options.FriendCircle;
import options.Friends;
import options.Global;
import options.MyReadRelays;
import options.RelayInfo;

import remote.RemoteProfileSource;
import app.repository.AccountRepository;

import selection.PeopleSelection;

import settings.SharedFeedSettingsPreferences;

import kotlinx.coroutines.flow.FlowKt;

import support.MappedFlow;

public final class FeedViewModel extends ViewModel {
    public final app.provider.FeedProvider feedProvider;
    public final settings.FeedSettingsPreferences feedSettings;
    public final SearchController pager;
    public final kotlinx.coroutines.flow.MutableStateFlow<FeedViewModelState> state;
    public final kotlinx.coroutines.flow.StateFlow<FeedViewModelState> uiState;
    public boolean initialized;
    public final kotlinx.coroutines.flow.StateFlow pubkey;
    public final kotlinx.coroutines.flow.StateFlow personalProfile;
    public final kotlinx.coroutines.flow.MutableStateFlow items;
    public final kotlinx.coroutines.flow.MutableStateFlow loadState;
    public final FeedActions actions;
    public final FeedAction onSelectFeed;
    public final FeedAction onRetry;

    public FeedViewModel(keys.PubkeyProvider pubkeyProvider,
                         app.provider.FeedProvider feedProvider,
                         profiles.PersonalProfileProvider personalProfileProvider,
                         settings.FeedSettingsPreferences feedSettingsPreferences) {
        Intrinsics.checkNotNullParameter(pubkeyProvider, "pubkeyProvider");
        Intrinsics.checkNotNullParameter(feedProvider, "feedProvider");
        Intrinsics.checkNotNullParameter(personalProfileProvider, "personalProfileProvider");
        Intrinsics.checkNotNullParameter(feedSettingsPreferences, "feedSettingsPreferences");
        this.feedProvider = feedProvider;
        this.feedSettings = feedSettingsPreferences;
        // The cast means any FeedSettingsPreferences other than SharedFeedSettingsPreferences
        // fails here with ClassCastException.
        SharedFeedSettingsPreferences prefs = (SharedFeedSettingsPreferences) feedSettingsPreferences;
        // Missing keys read as their defaults: posts and replies on, people "friends", relays
        // "autopilot".
        boolean isPosts = prefs.preferences.getBoolean("feed_settings_is_posts", true);
        boolean isReplies = prefs.preferences.getBoolean("feed_settings_is_replies", true);
        String feedKindString = prefs.preferences.getString("feed_settings_people", "friends");
        String relayModeString = prefs.preferences.getString("feed_settings_relays", "autopilot");

        // A null or unknown people value, such as "foo", leaves Friends in place.
        PeopleSelection feedKind = Friends.INSTANCE;
        if (feedKindString != null) {
            switch (feedKindString) {
                case "friends":
                    feedKind = Friends.INSTANCE;
                    break;
                case "friend_circle":
                    feedKind = FriendCircle.INSTANCE;
                    break;
                case "global":
                    feedKind = Global.INSTANCE;
                    break;
            }
        }

        // Any relay value other than the two known strings, null included, keeps Autopilot.
        RelayInfo relayMode = Autopilot.INSTANCE;
        if (Intrinsics.areEqual(relayModeString, "autopilot")) {
            relayMode = Autopilot.INSTANCE;
        } else if (Intrinsics.areEqual(relayModeString, "my_read_relays")) {
            relayMode = MyReadRelays.INSTANCE;
        }

        // The state starts not refreshing. The people choice becomes three flags with exactly one
        // true, and the relay choice becomes two flags with exactly one true.
        this.state = StateFlowKt.MutableStateFlow(new FeedViewModelState(
                false,
                isPosts,
                isReplies,
                feedKind instanceof Friends,
                feedKind instanceof FriendCircle,
                feedKind instanceof Global,
                relayMode instanceof Autopilot,
                relayMode instanceof MyReadRelays));
        // Started eagerly with the current state as its first value, so collectors see the stored
        // settings at once.
        this.uiState = FlowKt.stateIn(state, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), state.getValue());

        // Seven actions share this instance and are told apart only by the index from 0 to 6 that
        // each carries.
        this.actions = new FeedActions(
                new FeedAction(this, 0),
                new FeedAction(this, 1),
                new FeedAction(this, 2),
                new FeedAction(this, 3),
                new FeedAction(this, 4),
                new FeedAction(this, 5),
                new FeedAction(this, 6));

        this.pager = new SearchController(ViewModelKt.getViewModelScope(this),
                new DispatchLambda(17, this),
                new FeedPageLoader(this, 0),
                paging.PagingDefaults.DEFAULT);
        // Both flows belong to the pager, so they reflect whatever the loader and dispatcher feed
        // into it.
        this.items = pager.resultsFlow;
        this.loadState = pager.pageFlow;
        this.initialized = true;

        // Reads "" until the provider emits. The provider must be an AccountRepository.
        this.pubkey = FlowKt.stateIn(
                new MappedFlow(((AccountRepository) pubkeyProvider).activePubkey, new PubkeyTransform(this, null), 1),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.getEagerly(), "");

        // The cast requires a RemoteProfileSource. distinctUntilChanged drops repeated equal
        // profiles, and the flow reads null until the first profile arrives.
        this.personalProfile = FlowKt.stateIn(
                FlowKt.distinctUntilChanged(((RemoteProfileSource) personalProfileProvider).profiles),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.getEagerly(), null);
        // Indexes 7 and 8 continue the numbering used for the seven actions above.
        this.onSelectFeed = new FeedAction(this, 8);
        this.onRetry = new FeedAction(this, 7);
    }
}
