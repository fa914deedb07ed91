/*
 * Resolves a name through the view model, passing null and a fresh, empty ThreadState.
 */
package app.thread

internal class ResolveNameJob(
  private val viewModel: ThreadViewModel,
  private val name: String,
) {
  suspend fun run() {
    val state = ThreadState(null, emptyList(), emptyList())
    viewModel.resolveName(name, null, state)
  }
}
