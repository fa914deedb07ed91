/*
 * Loops forever and flushes the subscription queue every 1800 ms, unless the queue ran more
 * recently than that.
 */
package app.contacts

import android.util.Log
import kotlinx.coroutines.delay

internal class SubscriptionQueueJob(
  private val queue: SubscriptionQueue,
) {
  suspend fun run() {
    delay(1800L)
    while (true) {
      // For example, if the last run was 1000 ms ago, this check skips the flush.
      if (queue.lastRunMillis.get() <= System.currentTimeMillis() - 1800L) {
        queue.flush()
      } else {
        Log.i("SubscriptionQueue", "Skip job")
      }
      delay(1800L)
    }
  }
}
