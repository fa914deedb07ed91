/*
 * Passes one thread update to the view model's updater function.
 */
package app.thread

internal class ApplyUpdateJob(
  private val viewModel: ThreadViewModel,
  private val update: ThreadUpdate,
) {
  suspend fun run() {
    val applier = viewModel.updater
    applier(update)
  }
}
