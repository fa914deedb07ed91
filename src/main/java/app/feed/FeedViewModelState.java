/*
 * Holds the eight feed flags as an immutable value: whether a refresh is running, which post kinds
 * show, which people selection is chosen and which relay mode is chosen. copy builds a new value
 * by taking each flag either from an existing state or from its argument. equals and hashCode
 * compare all eight flags, so two states with the same flags count as the same value in hashed
 * collections and in flows that compare by equals.
 */
package app.feed;

public final class FeedViewModelState {
    public final boolean isRefreshing, isPosts, isReplies, isFriends, isFriendCircle, isGlobal, isAutopilot, isReadRelays;

    public FeedViewModelState(boolean isRefreshing, boolean isPosts, boolean isReplies,
                              boolean isFriends, boolean isFriendCircle, boolean isGlobal,
                              boolean isAutopilot, boolean isReadRelays) {
        this.isRefreshing = isRefreshing;
        this.isPosts = isPosts;
        this.isReplies = isReplies;
        this.isFriends = isFriends;
        this.isFriendCircle = isFriendCircle;
        this.isGlobal = isGlobal;
        this.isAutopilot = isAutopilot;
        this.isReadRelays = isReadRelays;
    }

    // A set bit in mask keeps the value from state instead of the given argument
    public static FeedViewModelState copy(FeedViewModelState state,
                                          boolean isRefreshing, boolean isPosts, boolean isReplies,
                                          boolean isFriends, boolean isFriendCircle, boolean isGlobal,
                                          boolean isAutopilot, boolean isReadRelays,
                                          int mask) {
        // Example: mask 254 sets every bit but 1, so copy(s, true, false, false, false, false,
        // false, false, false, 254) returns s with only isRefreshing set to true. Mask 0 ignores s
        // entirely.
        return new FeedViewModelState(
                (mask & 1) != 0 ? state.isRefreshing : isRefreshing,
                (mask & 2) != 0 ? state.isPosts : isPosts,
                (mask & 4) != 0 ? state.isReplies : isReplies,
                (mask & 8) != 0 ? state.isFriends : isFriends,
                (mask & 16) != 0 ? state.isFriendCircle : isFriendCircle,
                (mask & 32) != 0 ? state.isGlobal : isGlobal,
                (mask & 64) != 0 ? state.isAutopilot : isAutopilot,
                (mask & 128) != 0 ? state.isReadRelays : isReadRelays
        );
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The instanceof test also returns false for null.
        if (!(obj instanceof FeedViewModelState)) return false;
        FeedViewModelState other = (FeedViewModelState) obj;
        return isRefreshing == other.isRefreshing &&
                isPosts == other.isPosts &&
                isReplies == other.isReplies &&
                isFriends == other.isFriends &&
                isFriendCircle == other.isFriendCircle &&
                isGlobal == other.isGlobal &&
                isAutopilot == other.isAutopilot &&
                isReadRelays == other.isReadRelays;
    }

    @Override
    public int hashCode() {
        // Folds the flags in declaration order with multiplier 31 over the same fields equals
        // compares, so equal states hash alike.
        int result = Boolean.hashCode(isRefreshing);
        result = 31 * result + Boolean.hashCode(isPosts);
        result = 31 * result + Boolean.hashCode(isReplies);
        result = 31 * result + Boolean.hashCode(isFriends);
        result = 31 * result + Boolean.hashCode(isFriendCircle);
        result = 31 * result + Boolean.hashCode(isGlobal);
        result = 31 * result + Boolean.hashCode(isAutopilot);
        result = 31 * result + Boolean.hashCode(isReadRelays);
        return result;
    }

    @Override
    public String toString() {
        // Prints every flag by name, for example FeedViewModelState(isRefreshing=false,
        // isPosts=true, ...).
        return "FeedViewModelState(" +
                "isRefreshing=" + isRefreshing + ", " +
                "isPosts=" + isPosts + ", " +
                "isReplies=" + isReplies + ", " +
                "isFriends=" + isFriends + ", " +
                "isFriendCircle=" + isFriendCircle + ", " +
                "isGlobal=" + isGlobal + ", " +
                "isAutopilot=" + isAutopilot + ", " +
                "isReadRelays=" + isReadRelays + ")";
    }
}
