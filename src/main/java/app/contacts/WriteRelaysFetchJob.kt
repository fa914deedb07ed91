/*
 * Looks up the stored write relays of the given pubkeys through the relay-list DAO.
 */
package app.contacts

internal class WriteRelaysFetchJob(
  private val pubkeys: List<String>,
  private val repository: ContactRepository,
) {
  suspend fun run(): Any? {
    val source: app.query.RelayListDao = repository.db.nip65Dao()
    return source.getWriteRelaysByPubkeys(pubkeys)
  }
}
