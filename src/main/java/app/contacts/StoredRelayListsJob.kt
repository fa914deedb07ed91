package app.contacts

internal class StoredRelayListsJob(
  private val contacts: List<String>,
  private val repository: ContactRepository,
) {
  /**
   * Loads which of exactly the contacts passed in have a stored relay list.
   */
  suspend fun run(): List<String> {
    val dao: app.query.RelayListDao = repository.db.nip65Dao()
    return dao.loadPubkeys(contacts)
  }
}
