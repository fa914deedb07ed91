package app.contacts;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import java.util.Set;

public final class PubkeySetProvider extends Lambda implements Function0 {
    // 0: contact list authors, 1: NIP-65 pubkeys, otherwise: pubkeys
    public final int kind;
    public final ContactRepository repository;

    /**
     * A kind other than 0 or 1 falls to the pubkeys branch in both switches.
     */
    public PubkeySetProvider(ContactRepository contactRepository, int kind) {
        super(0);
        this.kind = kind;
        this.repository = contactRepository;
    }

    /**
     * Each call copies the current set.
     */
    public final Set getPubkeySet() {
        switch (this.kind) {
            case 0:
                return CollectionsKt.toSet(this.repository.contactLists.contactListAuthors);
            case 1:
                return CollectionsKt.toSet(this.repository.contactLists.nip65Pubkeys);
            default:
                return CollectionsKt.toSet(this.repository.contactLists.pubkeys);
        }
    }

    @Override
    public final Object invoke() {
        // All three cases call getPubkeySet, which does the real dispatch on kind.
        switch (this.kind) {
            case 0:
                return getPubkeySet();
            case 1:
                return getPubkeySet();
            default:
                return getPubkeySet();
        }
    }
}
