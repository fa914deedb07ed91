/*
 * Pairs an optional profile with its required follow information as an immutable value, with
 * equality, hashing and toString over both fields.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;
import data.ProfileEntity;

import follow.FollowInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProfileEntityExtended {
    @Nullable
    public final ProfileEntity profileEntity;
    @NotNull
    public final FollowInfo followInfo;

    public ProfileEntityExtended(@Nullable ProfileEntity profileEntity, @NotNull FollowInfo followInfo) {
        // followInfo is the only argument checked at runtime. profileEntity may be null, and both
        // equals and hashCode handle that case.
        Intrinsics.checkNotNullParameter(followInfo, "followInfo");
        this.profileEntity = profileEntity;
        this.followInfo = followInfo;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileEntityExtended)) {
            return false;
        }
        ProfileEntityExtended that = (ProfileEntityExtended) other;
        if (!Intrinsics.areEqual(this.profileEntity, that.profileEntity)) {
            return false;
        }
        else if (!Intrinsics.areEqual(this.followInfo, that.followInfo)) {
            return false;
        }
        else return true;
    }

    @Override
    public int hashCode() {
        int hashCode;
        ProfileEntity profile = this.profileEntity;
        // A null profile contributes 0, so such an instance hashes to followInfo.hashCode() alone.
        if (profile == null) {
            hashCode = 0;
        }
        else {
            hashCode = profile.hashCode();
        }
        return hashCode * 31 + this.followInfo.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "ProfileEntityExtended(profileEntity=" + this.profileEntity + ", followInfo=" + this.followInfo + ")";
    }
}
