/*
 * Holds one immutable snapshot of the relay editor screen: the user's relays, the popular relay
 * urls, and error, loading and add-enabled flags. Snapshots are never mutated; callers derive a
 * new one through copy and its bit mask. Content-based equals and hashCode let a state flow
 * compare snapshots by value.
 */
package app.relay.editor;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class RelayEditorState {

    /**
     * Relay entries; RelayEditorAction casts each element to Relay.
     */
    public final List myRelays;

    /**
     * Popular relay urls, read as strings by position.
     */
    public final List popularRelays;

    public final boolean isError;

    public final boolean isLoading;

    /**
     * True while fewer than seven relays are listed; each write that changes the list size
     * recomputes it.
     */
    public final boolean addIsEnabled;

    public RelayEditorState(List myRelays, List popularRelays, boolean isError, boolean isLoading, boolean addIsEnabled) {
        Intrinsics.checkNotNullParameter(myRelays, "myRelays");
        Intrinsics.checkNotNullParameter(popularRelays, "popularRelays");
        this.myRelays = myRelays;
        this.popularRelays = popularRelays;
        this.isError = isError;
        this.isLoading = isLoading;
        this.addIsEnabled = addIsEnabled;
    }

    // Each set bit in mask keeps the matching field of state instead of the given value.
    public static RelayEditorState copy(RelayEditorState state, List myRelays, List popularRelays, boolean isError, boolean isLoading, boolean addIsEnabled, int mask) {
        // Example: mask 27 (1+2+8+16) keeps myRelays, popularRelays, isLoading and addIsEnabled
        // and takes only the given isError, which is why callers may pass null for kept lists.
        if ((mask & 1) != 0) {
            myRelays = state.myRelays;
        }
        if ((mask & 2) != 0) {
            popularRelays = state.popularRelays;
        }
        if ((mask & 4) != 0) {
            isError = state.isError;
        }
        if ((mask & 8) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 16) != 0) {
            addIsEnabled = state.addIsEnabled;
        }
        // getClass() dereferences state so a null state fails even when mask is 0; the two checks
        // then reject a null list whose bit was not set.
        state.getClass();
        Intrinsics.checkNotNullParameter(myRelays, "myRelays");
        Intrinsics.checkNotNullParameter(popularRelays, "popularRelays");
        return new RelayEditorState(myRelays, popularRelays, isError, isLoading, addIsEnabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelayEditorState)) {
            return false;
        }
        RelayEditorState other = (RelayEditorState) obj;
        if (Intrinsics.areEqual(this.myRelays, other.myRelays) && Intrinsics.areEqual(this.popularRelays, other.popularRelays) && this.isError == other.isError && this.isLoading == other.isLoading && this.addIsEnabled == other.addIsEnabled) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in declaration order with multiplier 31; 1231 and 1237 are what
        // Boolean.hashCode gives for true and false, so equal states hash equally.
        int result = (this.myRelays.hashCode() * 31 + this.popularRelays.hashCode()) * 31;
        int addIsEnabledHash = 1231;
        int hash = (((result + (this.isError ? 1231 : 1237)) * 31) + (this.isLoading ? 1231 : 1237)) * 31;
        if (!this.addIsEnabled) {
            addIsEnabledHash = 1237;
        }
        return hash + addIsEnabledHash;
    }

    @Override
    public final String toString() {
        return "RelayEditorViewModelState(myRelays=" + this.myRelays + ", popularRelays=" + this.popularRelays + ", isError=" + this.isError + ", isLoading=" + this.isLoading + ", addIsEnabled=" + this.addIsEnabled + ")";
    }
}
