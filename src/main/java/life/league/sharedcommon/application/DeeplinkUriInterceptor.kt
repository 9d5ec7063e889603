package life.league.sharedcommon.application

import android.net.Uri

interface DeeplinkUriInterceptor {

    /**
     * @return the intercepted uri, or null
     */
    fun interceptUri(uri: Uri): Uri?

    companion object {
        // Each read builds a fresh instance; nothing is shared between callers.
        val default: DeeplinkUriInterceptor
            get() = DefaultDeeplinkUriInterceptor()
    }
}
