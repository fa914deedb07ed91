/*
 * Stores the thread's current post count once; after that, the flag makes every later run do
 * nothing.
 */
package app.thread

import androidx.compose.runtime.MutableState

internal class FlagCheckJob(
  private val flag: MutableState<Boolean>,
  private val store: ThreadStore,
  private val thread: ThreadState,
) {
  suspend fun run() {
    if (!flag.value) {
      val size = thread.posts.size
      store(size)
      flag.value = true
    }
  }
}
