/*
 * Bridges calls from JavaScript in an authenticated web page to app navigation and logging. Each
 * method marked as a JavaScript interface can be called by the page once an instance is registered
 * on a WebView, and each one logs a breadcrumb or an error. Navigation work is launched in the
 * supplied coroutineScope instead of running on the thread the page calls in on. MFA completion
 * navigates to the directions built by the navDirections factory, named actions map to deep-link
 * URIs read from string resources, and a message-center cancel pops the back stack. A null
 * navController turns every navigation into a no-op.
 */
package life.league.sharedcommon.ui.webview.authenticated

import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.league.core.extension.navigateSafely
import life.league.core.navigation.navigateSafely
import life.league.core.util.Log
import life.league.observability.model.BreadcrumbLevel
import life.league.sharedcommon.ResourceIds
import life.league.sharedcommon.ui.util.GetStringProvider
import life.league.sharedcommon.ui.webview.authenticated.model.NavigateToDestination

class AuthenticatedWebViewJSInterface(
    private val navController: NavController?,
    private val navDirections: (() -> NavDirections)?,
    private val coroutineScope: CoroutineScope,
    private val getStringProvider: GetStringProvider
) {
    @JavascriptInterface
    fun onMFAComplete() {
        // navDirections is a factory, so the destination is built only when the page reports
        // completion, inside the coroutine.
        if (navDirections != null) {
            Log.breadcrumb(BreadcrumbLevel.INFO, TAG, "onMFAComplete triggered")
            coroutineScope.launch {
                navController?.navigateSafely(navDirections())
            }
        } else {
            val message = "onMFAComplete: null navDirections"
            Log.e(TAG, message, null, true, mapOf("navDirections" to navDirections.toString()))
        }
    }

    @JavascriptInterface
    fun onNavigateTo(action: String?) {
        // Null and empty strings are both rejected with an error log before any destination
        // lookup.
        if (action.isNullOrEmpty()) {
            val message = "onNavigateTo: null or empty action received by the SSO"
            Log.e(TAG, message, null, true)
        } else {
            Log.breadcrumb(BreadcrumbLevel.INFO, TAG, "onNavigateTo triggered", mapOf("action" to action))
            coroutineScope.launch {
                // Each recognised destination parses its resource string into a Uri, and any other
                // lookup result falls to the empty branch and is dropped without logging.
                when (NavigateToDestination.getNavigateToDestination(action)) {
                    NavigateToDestination.SAPPHIRE -> navController?.navigateSafely(Uri.parse(getStringProvider.getString(ResourceIds.string.highmark_sapphire_url)))
                    NavigateToDestination.SPRING_HEALTH -> navController?.navigateSafely(Uri.parse(getStringProvider.getString(ResourceIds.string.highmark_spring_health_url)))
                    NavigateToDestination.AMWELL -> navController?.navigateSafely(Uri.parse(getStringProvider.getString(ResourceIds.string.highmark_amwell_url)))
                    NavigateToDestination.KYRUUS -> navController?.navigateSafely(Uri.parse(getStringProvider.getString(ResourceIds.string.highmark_kyruus_url)))
                    else -> {}
                }
            }
        }
    }

    @JavascriptInterface
    fun onMessageCenterCancel() {
        Log.breadcrumb(BreadcrumbLevel.INFO, TAG, "onMessageCenterCancel triggered")
        coroutineScope.launch {
            navController?.popBackStack()
        }
    }

    @JavascriptInterface
    fun onMFAError() {
        Log.e(TAG, "Error happened during the MFA Flow", null, true)
    }

    private companion object {
        private const val TAG = "AuthenticatedWebViewJSInterface"
    }
}
