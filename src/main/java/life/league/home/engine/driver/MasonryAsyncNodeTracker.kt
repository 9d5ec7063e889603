/*
 * Keeps a concurrent set of node ids whose async work is outstanding: callers add an id when work
 * starts and remove it when it ends, and each removal reports whether anything is still pending.
 */
package life.league.home.engine.driver

import android.annotation.SuppressLint
import java.util.concurrent.ConcurrentHashMap

/** Tracks pending async nodes by id. */
class MasonryAsyncNodeTracker {

  private val asyncNodes = ConcurrentHashMap.newKeySet<String>()

  enum class AsyncOperationStatus {
    ALL_COMPLETE,
    PENDING
  }

  @SuppressLint("AndroidLog")
  private fun debugLog(message: String) {}

  fun addAsyncNode(nodeId: String) {
    asyncNodes.add(nodeId)
    debugLog("Added async node: $nodeId (total: ${asyncNodes.size})")
  }

  fun hasPendingOperations(): Boolean {
    return asyncNodes.isNotEmpty()
  }

  fun removeAsyncNode(nodeId: String): AsyncOperationStatus {
    // Removing an unknown or already-removed id changes nothing, but the status is still computed,
    // so it can return ALL_COMPLETE again.
    if (asyncNodes.remove(nodeId)) {
      debugLog("Removed async node: $nodeId (remaining: ${asyncNodes.size})")
    }

    return if (asyncNodes.isEmpty()) {
      debugLog("All async operations completed!")
      AsyncOperationStatus.ALL_COMPLETE
    } else {
      AsyncOperationStatus.PENDING
    }
  }

  companion object {
    private const val TAG = "MasonryAsyncNodeTracker"
  }
}
