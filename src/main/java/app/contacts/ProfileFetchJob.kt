/*
 * Loads the stored profile entities for the given public keys through the database's post DAO.
 */
package app.contacts

internal class ProfileFetchJob(
  private val pubkeys: List<String>,
  private val repository: ContactRepository,
) {
  suspend fun run(): List<data.ProfileEntity> {
    val source = repository.db.postDao()
    return source.getProfiles(pubkeys)
  }
}
