package app.contacts

internal class ContactFetchJob(
  private val contacts: List<String>,
  private val repository: ContactRepository,
) {
  /**
   * Loads stored ContactRelays rows for exactly the contacts passed in.
   */
  suspend fun run(): List<ContactRelays> {
    val dao = repository.db.nip65Dao()
    return dao.loadPubkeys(contacts)
  }
}
