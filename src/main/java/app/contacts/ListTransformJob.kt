package app.contacts

internal class ListTransformJob(
  private val list: List<String>,
  private val block: suspend (List<String>) -> List<String>,
) {
  suspend fun run(): List<String> {
    // The block runs first; its result, not the input, is copied.
    return block(list).toList()
  }
}
