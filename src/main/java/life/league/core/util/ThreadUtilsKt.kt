@file:JvmName("ThreadUtilsKt")

package life.league.core.util

import android.os.Handler
import android.os.Looper
import kotlin.concurrent.thread

fun runOnUiThread(block: Runnable) {
    val mainThreadHandler = Handler(Looper.getMainLooper())
    // post always queues, even on the main thread, so block never runs inline.
    mainThreadHandler.post(block)
}

fun runOnUiThread(delayMillis: Long, block: () -> Unit) {
    val mainThreadHandler = Handler(Looper.getMainLooper())
    mainThreadHandler.postDelayed({ block() }, delayMillis)
}

/**
 * @param block A block of code to be run on a background thread
 */
fun runOnBackgroundThread(block: () -> Unit) {
    // Starts a new, unpooled thread for every call.
    thread(start = true, block = block)
}
