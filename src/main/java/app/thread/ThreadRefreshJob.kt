/*
 * Sets the refreshing flag, resolves the thread id against the current state, and clears the flag
 * 1800 ms later.
 */
package app.thread

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class ThreadRefreshJob(
  private val viewModel: ThreadViewModel,
) {
  suspend fun run() {
    Log.i("ThreadViewModel", "Refresh thread view")

    val flag = viewModel.refreshing
    flag.update { true }

    val name = viewModel.threadId
    val state = viewModel.thread.value
    viewModel.resolveName(name, 1800L, state)

    // Keeps the flag on for this long after resolveName returns.
    delay(1800L)
    flag.update { false }
  }
}
