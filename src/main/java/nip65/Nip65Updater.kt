package nip65

/** Publishes the user's relay list (NIP-65, kind 10002). */
interface Nip65Updater {
    /** True when a relay accepted the list. */
    suspend fun updateNip65(read: Collection<String>, write: Collection<String>): Boolean
}
