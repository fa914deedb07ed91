package app.entity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Value holder whose equality and hash cover all four fields. Only pubkey is required.
 */
public final class AccountEntityExtended {
    @NotNull
    public final String pubkey;
    public final boolean isActive;
    @Nullable
    public final String name;
    @Nullable
    public final String picture;

    /**
     * The parameter order differs from the field order, with isActive last. name1 and picture1 are
     * both strings, so swapping them still compiles.
     */
    public AccountEntityExtended(@NotNull String pubkey, @Nullable String name1, @Nullable String picture1, boolean isActive1) {
        // A null pubkey is rejected here because hashCode calls pubkey.hashCode() without a check.
        Intrinsics.checkNotNullParameter(pubkey, "pubkey");
        this.pubkey = pubkey;
        this.isActive = isActive1;
        this.name = name1;
        this.picture = picture1;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountEntityExtended)) {
            return false;
        }
        AccountEntityExtended other1 = (AccountEntityExtended) other;
        if (!Intrinsics.areEqual(this.pubkey, other1.pubkey)) {
            return false;
        }
        if (this.isActive != other1.isActive) {
            return false;
        }
        else if (!Intrinsics.areEqual(this.name, other1.name)) {
            return false;
        }
        else if (!Intrinsics.areEqual(this.picture, other1.picture)) {
            return false;
        }
        else return true;
    }

    @Override
    public int hashCode() {
        int hashCode;
        int i;
        // 1231 and 1237 are the values Boolean.hashCode uses. For an active account with h as
        // pubkey's hash and a null name and picture, the result is ((h*31 + 1231)*31 + 0)*31 + 0.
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
