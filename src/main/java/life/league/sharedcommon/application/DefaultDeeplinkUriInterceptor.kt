/*
 * Rewrites incoming deeplink URIs before routing and returns null when no rewrite applies.
 */
package life.league.sharedcommon.application

import android.net.Uri

internal class DefaultDeeplinkUriInterceptor : DeeplinkUriInterceptor {
    override fun interceptUri(uri: Uri): Uri? {
        // A URI without a path is never rewritten.
        val uriPath = uri.path ?: return null
        val uriString = uri.toString()
        // We force override /benefits region to /wallet
        return when {
            uriPath.endsWith("/member/benefits") || uriPath.endsWith("/member/benefits/") -> {
                Uri.parse(uriString.replace("benefits", "wallet"))
            }

            uriPath.endsWith("/member/care-discovery") ||
                uriPath.endsWith("/member/care-discovery/") ||
                uriPath.endsWith("/care-discovery") ||
                uriPath.endsWith("/care-discovery/")
            -> {
                Uri.parse(uriString.replace("care-discovery", "get-care"))
            }

            // use the deeplink carried in the sso-deeplink query parameter
            uriPath.endsWith("home") && uri.queryParameterNames.contains("sso-deeplink") -> {
                val intercepted = uri.getQueryParameter("sso-deeplink")
                // A missing parameter gives null, and a parse failure is caught and also gives
                // null.
                runCatching { intercepted?.let { Uri.parse(it) } }.getOrNull()
            }

            else -> null // default to no interception
        }
    }
}
