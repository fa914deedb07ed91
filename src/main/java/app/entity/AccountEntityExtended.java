/*
 * Holds one account as an immutable value: a required pubkey, an active flag, and an optional name
 * and picture. equals and hashCode both use all four fields, so instances with equal field values
 * compare equal and hash alike, and toString prints the same four fields.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccountEntityExtended {
    @NotNull
    public final String pubkey;
    public final boolean isActive;
    @Nullable
    public final String name;
    @Nullable
    public final String picture;

    /**
     * The parameter order differs from the field order, with isActive last. name and picture are
     * both strings, so swapping them still compiles.
     */
    public AccountEntityExtended(@NotNull String pubkey, @Nullable String name, @Nullable String picture, boolean isActive) {
        // Only pubkey is checked at runtime. A null here throws before any field is set, while
        // name and picture may be null.
        Intrinsics.checkNotNullParameter(pubkey, "pubkey");
        this.pubkey = pubkey;
        this.isActive = isActive;
        this.name = name;
        this.picture = picture;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountEntityExtended)) {
            return false;
        }
        AccountEntityExtended that = (AccountEntityExtended) other;
        // areEqual treats two nulls as equal and otherwise defers to equals. The first field that
        // differs ends the comparison.
        if (!Intrinsics.areEqual(this.pubkey, that.pubkey)) {
            return false;
        }
        if (this.isActive != that.isActive) {
            return false;
        }
        else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        else if (!Intrinsics.areEqual(this.picture, that.picture)) {
            return false;
        }
        else return true;
    }

    @Override
    public int hashCode() {
        int hashCode;
        int i;
        // Booleans hash to 1231 for true and 1237 for false. For an active account with null name
        // and picture the result is ((pubkey.hashCode() * 31 + 1231) * 31) * 31, and int overflow
        // wraps silently.
        i = (this.pubkey.hashCode() * 31 + (this.isActive ? 1231 : 1237)) * 31;
        String name = this.name;
        if (name != null) {
            hashCode = name.hashCode();
        }
        else {
            hashCode = 0;
        }
        i = (i + hashCode) * 31;
        String picture = this.picture;
        if (picture != null) {
            hashCode = picture.hashCode();
        }
        else {
            hashCode = 0;
        }
        return i + hashCode;
    }

    @NotNull
    @Override
    public String toString() {
        return "AccountEntityExtended(pubkey=" + this.pubkey + ", isActive=" + this.isActive + ", name=" + this.name + ", picture=" + this.picture + ")";
    }
}
