/*
 * Immutable state of the post screen: the relay selection, an optional post to quote, the quote
 * relays and search suggestions. Updates go through copy, which builds a new instance. Equality is
 * by value, so two states with the same fields count as equal.
 */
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
     * Each set bit in mask keeps the old field, and a clear bit takes the argument: 1 keeps
     * relaySelection, 2 keeps postToQuote, 4 keeps quoteRelays and 8 keeps searchSuggestions. For
     * example, mask 14 (2+4+8) replaces only relaySelection. Arguments for kept fields are
     * ignored, so they may be null.
     */
    public static PostViewModelState copy(PostViewModelState state, ArrayList relaySelection, PostEntityExtended postToQuote, Collection quoteRelays, List searchSuggestions, int mask) {
        List selection = relaySelection;
        if ((mask & 1) != 0) {
            selection = state.relaySelection;
        }
        if ((mask & 2) != 0) {
            postToQuote = state.postToQuote;
        }
        if ((mask & 4) != 0) {
            quoteRelays = state.quoteRelays;
        }
        if ((mask & 8) != 0) {
            searchSuggestions = state.searchSuggestions;
        }
        // Throws a NullPointerException when state is null, including with mask 0, where no field
        // of state is read.
        state.getClass();
        // The checks run after the merge, so a null argument fails only when its mask bit is
        // clear.
        Intrinsics.checkNotNullParameter(selection, "relaySelection");
        Intrinsics.checkNotNullParameter(quoteRelays, "quoteRelays");
        Intrinsics.checkNotNullParameter(searchSuggestions, "searchSuggestions");
        return new PostViewModelState(selection, postToQuote, quoteRelays, searchSuggestions);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostViewModelState)) {
            return false;
        }
        PostViewModelState that = (PostViewModelState) obj;
        // Compares all four fields. areEqual treats two null postToQuote values as equal.
        return Intrinsics.areEqual(this.relaySelection, that.relaySelection) && Intrinsics.areEqual(this.postToQuote, that.postToQuote) && Intrinsics.areEqual(this.quoteRelays, that.quoteRelays) && Intrinsics.areEqual(this.searchSuggestions, that.searchSuggestions);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31. A null postToQuote adds 0.
        int hash = this.relaySelection.hashCode() * 31;
        PostEntityExtended quoted = this.postToQuote;
        return this.searchSuggestions.hashCode() + ((this.quoteRelays.hashCode() + ((hash + (quoted == null ? 0 : quoted.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        List selection = this.relaySelection;
        PostEntityExtended quoted = this.postToQuote;
        Collection relays = this.quoteRelays;
        List suggestions = this.searchSuggestions;
        StringBuilder sb = new StringBuilder("PostViewModelState(relaySelection=");
        sb.append(selection);
        sb.append(", postToQuote=");
        sb.append(quoted);
        sb.append(", quoteRelays=");
        sb.append(relays);
        sb.append(", searchSuggestions=");
        sb.append(suggestions);
        sb.append(")");
        return sb.toString();
    }

    /**
     * postToQuote is the only field that may be null. The other three are checked here.
     */
    public PostViewModelState(List relaySelection, PostEntityExtended postToQuote, Collection quoteRelays, List searchSuggestions) {
        Intrinsics.checkNotNullParameter(relaySelection, "relaySelection");
        Intrinsics.checkNotNullParameter(quoteRelays, "quoteRelays");
        Intrinsics.checkNotNullParameter(searchSuggestions, "searchSuggestions");
        this.relaySelection = relaySelection;
        this.postToQuote = postToQuote;
        this.quoteRelays = quoteRelays;
        this.searchSuggestions = searchSuggestions;
    }
}
