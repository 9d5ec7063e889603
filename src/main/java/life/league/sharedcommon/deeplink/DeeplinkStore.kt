package life.league.sharedcommon.deeplink

import android.net.Uri

/**
 * Holds the app's deep links for [DeeplinkHandler]: the pending one, received but not yet
 * resolved, and the stored one, resolved and waiting for the main nav host.
 */
object DeeplinkStore {

    var storedDeeplink: Uri? = null
        private set

    var pendingDeeplink: Uri? = null
        private set

    fun storeDeeplink(uri: Uri) {
        storedDeeplink = uri
    }

    fun storePendingDeeplink(uri: Uri?) {
        pendingDeeplink = uri
    }

    /**
     * Returns the pending deep link and clears it, so that it is resolved once.
     */
    fun consumePendingDeeplink(): Uri? = pendingDeeplink.also { pendingDeeplink = null }

    fun removeStoredDeeplink() {
        storedDeeplink = null
    }
}
