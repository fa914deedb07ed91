package app.contacts

import app.util.CursorUtils

internal class ListTransformJob(
  private val list: List<String>,
  private val block: suspend (List<String>) -> List<String>,
) {
  suspend fun run(): List<String> {
    // The block runs first; its result, not the input, goes to finish.
    return CursorUtils.finish(block(list))
  }
}
