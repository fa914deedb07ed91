package app.contacts;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import contactlist.ContactListData;
import java.util.Set;

public final class PubkeySetProvider extends Lambda implements Function0 {
    // 0: contact list authors, 1: NIP-65 pubkeys, otherwise: pubkeys
    public final int $r8$classId;
    public final ContactRepository this$0;

    /**
     * A classId other than 0 or 1 falls to the pubkeys branch in both switches.
     */
    public PubkeySetProvider(ContactRepository contactRepository, int classId) {
        super(0);
        this.$r8$classId = classId;
        this.this$0 = contactRepository;
    }

    /**
     * Each call reads the current contactLists, and a value that is not a ContactListData throws
     * ClassCastException.
     */
    public final Set getPubkeySet() {
        switch (this.$r8$classId) {
            case 0:
                return y8.u_2.A4((Iterable) ((ContactListData) this.this$0.contactLists).contactListAuthors);
            case 1:
                return y8.u_2.A4((Iterable) ((ContactListData) this.this$0.contactLists).nip65Pubkeys);
            default:
                return y8.u_2.A4((Iterable) ((ContactListData) this.this$0.contactLists).pubkeys);
        }
    }

    @Override
    public final Object invoke() {
        // All three cases call getPubkeySet, which does the real dispatch on $r8$classId.
        switch (this.$r8$classId) {
            case 0:
                return getPubkeySet();
            case 1:
                return getPubkeySet();
            default:
                return getPubkeySet();
        }
    }
}
