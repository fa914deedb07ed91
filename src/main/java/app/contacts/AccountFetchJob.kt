package app.contacts

import app.query.DataSource

internal class AccountFetchJob(
  private val pubkeys: List<String>,
  private val repository: ContactRepository,
) {
  suspend fun run(): Any? {
    val source = repository.db.relayListDao()
    // This cast fails at runtime unless the DAO is a DataSource.
    return (source as DataSource)(pubkeys)
  }
}
