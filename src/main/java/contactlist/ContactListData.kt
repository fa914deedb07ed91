package contactlist

import java.util.concurrent.ConcurrentHashMap

/** What the contact repository already has or asked for: authors of stored contact lists, of stored relay lists, and pubkeys requested. */
class ContactListData {
    @JvmField val contactListAuthors: MutableSet<String> = ConcurrentHashMap.newKeySet()
    @JvmField val nip65Pubkeys: MutableSet<String> = ConcurrentHashMap.newKeySet()
    @JvmField val pubkeys: MutableSet<String> = ConcurrentHashMap.newKeySet()
}
