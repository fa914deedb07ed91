package app.feed2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.entity.PostEntityExtended;

public final class PostViewModelState {
    public final PostEntityExtended postToQuote;
    public final Collection quoteRelays;
    public final List relaySelection;
    public final List searchSuggestions;

    /**
     * Each set mask bit keeps the current field instead of the argument: 1 relaySelection, 2
     * postToQuote, 4 quoteRelays, 8 searchSuggestions. Mask 14 takes only relaySelection from the
     * arguments; mask 7 takes only searchSuggestions.
     */
    public static PostViewModelState copy$default(PostViewModelState postViewModelState, ArrayList arrayList, PostEntityExtended post, Collection collection, List list2, int mask) {
        List list = arrayList;
        if ((mask & 1) != 0) {
            list = postViewModelState.relaySelection;
        }
        if ((mask & 2) != 0) {
            post = postViewModelState.postToQuote;
        }
        if ((mask & 4) != 0) {
            collection = postViewModelState.quoteRelays;
        }
        if ((mask & 8) != 0) {
            list2 = postViewModelState.searchSuggestions;
        }
        // A null state throws NullPointerException here, before the field checks.
        postViewModelState.getClass();
        Intrinsics.checkNotNullParameter(list, "relaySelection");
        Intrinsics.checkNotNullParameter(collection, "quoteRelays");
        Intrinsics.checkNotNullParameter(list2, "searchSuggestions");
        return new PostViewModelState(list, post, collection, list2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostViewModelState)) {
            return false;
        }
        PostViewModelState postViewModelState = (PostViewModelState) obj;
        return Intrinsics.areEqual(this.relaySelection, postViewModelState.relaySelection) && Intrinsics.areEqual(this.postToQuote, postViewModelState.postToQuote) && Intrinsics.areEqual(this.quoteRelays, postViewModelState.quoteRelays) && Intrinsics.areEqual(this.searchSuggestions, postViewModelState.searchSuggestions);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with factor 31 in the order relaySelection, postToQuote, quoteRelays,
        // searchSuggestions; a null postToQuote counts as 0.
        int iHashCode = this.relaySelection.hashCode() * 31;
        PostEntityExtended post = this.postToQuote;
        return this.searchSuggestions.hashCode() + ((this.quoteRelays.hashCode() + ((iHashCode + (post == null ? 0 : post.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        List list = this.relaySelection;
        PostEntityExtended post = this.postToQuote;
        Collection collection = this.quoteRelays;
        List list2 = this.searchSuggestions;
        StringBuilder sb2 = new StringBuilder("PostViewModelState(relaySelection=");
        sb2.append(list);
        sb2.append(", postToQuote=");
        sb2.append(post);
        sb2.append(", quoteRelays=");
        sb2.append(collection);
        sb2.append(", searchSuggestions=");
        sb2.append(list2);
        sb2.append(")");
        return sb2.toString();
    }

    /**
     * postToQuote may be null; the other three fields are checked to be non-null.
     */
    public PostViewModelState(List list, PostEntityExtended post, Collection collection, List list2) {
        Intrinsics.checkNotNullParameter(list, "relaySelection");
        Intrinsics.checkNotNullParameter(collection, "quoteRelays");
        Intrinsics.checkNotNullParameter(list2, "searchSuggestions");
        this.relaySelection = list;
        this.postToQuote = post;
        this.quoteRelays = collection;
        this.searchSuggestions = list2;
    }
}
