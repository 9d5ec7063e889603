/*
 * Wraps the callback-based cookie removal in a suspend function that returns the Boolean passed to
 * the callback.
 */
package life.league.core.util

import android.webkit.CookieManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Uses the main dispatcher. With immediate, there is no redispatch when the caller is already on
 * the main thread.
 */
suspend fun CookieManager.awaitRemoveAllCookies(): Boolean = withContext(Dispatchers.Main.immediate) {
    awaitRemoveAllCookiesInternal()
}

private suspend fun CookieManager.awaitRemoveAllCookiesInternal(): Boolean = suspendCoroutine { cont ->
    removeAllCookies {
        cont.resume(it)
    }
}
