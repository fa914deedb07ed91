/*
 * An immutable value for the profile list screen holding pubkey, list type and refreshing flag.
 * Its value equality lets a state flow treat an equal replacement as no change.
 */
package app.profile.list;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileListViewModelState {
   public final String pubkey;
   public final ProfileListType type;
   public final boolean isRefreshing;

   public ProfileListViewModelState(String pubkey, ProfileListType type, boolean isRefreshing) {
      Intrinsics.checkNotNullParameter(pubkey, "pubkey");
      Intrinsics.checkNotNullParameter(type, "type");
      this.pubkey = pubkey;
      this.type = type;
      this.isRefreshing = isRefreshing;
   }

   /**
    * Each set bit in mask keeps the old field instead of the argument: 1 for pubkey, 2 for type, 4
    * for isRefreshing. For example, mask 4 with a new pubkey and type keeps the refresh flag, and
    * mask 3 keeps pubkey and type, so null may be passed for both.
    */
   public static ProfileListViewModelState copy(ProfileListViewModelState state, String pubkey, ProfileListType type, boolean isRefreshing, int mask) {
      if ((mask & 1) != 0) pubkey = state.pubkey;
      if ((mask & 2) != 0) type = state.type;
      if ((mask & 4) != 0) isRefreshing = state.isRefreshing;

      // A null source fails here even when mask is 0 and no field was read.
      state.getClass();
      // The null checks run after masking, so a null argument is accepted whenever its bit is set.
      Intrinsics.checkNotNullParameter(pubkey, "pubkey");
      Intrinsics.checkNotNullParameter(type, "type");
      return new ProfileListViewModelState(pubkey, type, isRefreshing);
   }

   @Override

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof ProfileListViewModelState)) {
         return false;
      }
      ProfileListViewModelState other = (ProfileListViewModelState) obj;
      if (!Intrinsics.areEqual(this.pubkey, other.pubkey)) {
         return false;
      }
      return this.type == other.type && this.isRefreshing == other.isRefreshing;
   }

   @Override

   public final int hashCode() {
      // The fields are mixed with factor 31 in the order pubkey, type, flag, the same fields
      // equals compares. 1231 and 1237 are the Boolean hash values for true and false.
      return (((this.type.hashCode() + (this.pubkey.hashCode() * 31)) * 31) + (this.isRefreshing ? 1231 : 1237));
   }

   @Override

   public final String toString() {
      return "ProfileListViewModelState(pubkey=" + this.pubkey + ", type=" + this.type + ", isRefreshing=" + this.isRefreshing + ")";
   }
}
