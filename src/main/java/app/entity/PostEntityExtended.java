/*
 * Bundles a post with display data about its author and reply target, its reply count and whether
 * the current user liked it, as an immutable value. equals compares all seven fields in
 * declaration order and stops at the first difference. hashCode folds the same seven fields, so
 * instances that compare equal get the same hash as long as PostEntity keeps its own equals and
 * hashCode consistent.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PostEntityExtended {
    @NotNull
    public final PostEntity postEntity;
    @Nullable
    public final String replyToPubkey;
    @Nullable
    public final String replyToName;
    @Nullable
    public final String name;
    @Nullable
    public final String picture;
    public final int numOfReplies;
    public final boolean isLikedByMe;

    /**
     * No runtime null check runs on post, unlike pubkey in AccountEntityExtended. equals tolerates
     * a null post, but hashCode calls postEntity.hashCode(), so post must be non-null.
     */
    public PostEntityExtended(@NotNull PostEntity post, @Nullable String replyToPubkey, @Nullable String replyToName, @Nullable String name, @Nullable String picture, int numOfReplies, boolean isLikedByMe) {
        super();
        this.postEntity = post;
        this.replyToPubkey = replyToPubkey;
        this.replyToName = replyToName;
        this.name = name;
        this.picture = picture;
        this.numOfReplies = numOfReplies;
        this.isLikedByMe = isLikedByMe;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PostEntityExtended)) {
            return false;
        }
        PostEntityExtended that = (PostEntityExtended) other;
        if (!Intrinsics.areEqual(this.postEntity, that.postEntity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replyToPubkey, that.replyToPubkey)) {
            return false;
        }
        else if (!Intrinsics.areEqual(this.replyToName, that.replyToName)) {
            return false;
        }
        else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        else if (!Intrinsics.areEqual(this.picture, that.picture)) {
            return false;
        }
        else if (this.numOfReplies != that.numOfReplies) {
            return false;
        }
        else {
            return this.isLikedByMe == that.isLikedByMe;
        }
    }

    @Override
    public int hashCode() {
        int hashCode;
        int i;
        int i2;
        int postHash = this.postEntity.hashCode();
        String replyToPubkey = this.replyToPubkey;
        // i3 starts at 0, so a null picture needs no else branch. The other three strings get 0 in
        // their own else branches.
        int i3 = 0;
        if (replyToPubkey != null) {
            hashCode = replyToPubkey.hashCode();
        }
        else {
            hashCode = 0;
        }
        String replyToName = this.replyToName;
        if (replyToName != null) {
            i = replyToName.hashCode();
        }
        else {
            i = 0;
        }
        String name = this.name;
        if (name != null) {
            i2 = name.hashCode();
        }
        else {
            i2 = 0;
        }
        String picture = this.picture;
        if (picture != null) {
            i3 = picture.hashCode();
        }
        // Each field is added after the running total is multiplied by 31. With all four strings
        // null, two replies and a like, this is (postHash * 31^5 + 2) * 31 + 1231, that is
        // postHash * 31^6 + 1293, with int overflow wrapping.
        return (((((postHash * 31 + hashCode) * 31 + i) * 31 + i2) * 31 + i3) * 31 + this.numOfReplies) * 31 + (this.isLikedByMe ? 1231 : 1237);
    }

    @NotNull
    @Override
    public String toString() {
        return "PostEntityExtended(postEntity=" + this.postEntity + ", replyToPubkey=" + this.replyToPubkey + ", replyToName=" + this.replyToName + ", name=" + this.name + ", picture=" + this.picture + ", numOfReplies=" + this.numOfReplies + ", isLikedByMe=" + this.isLikedByMe + ")";
    }
}
