/*
 * Routes an incoming deep link either to an external app or to the in-app authenticated web view.
 * onCreate takes the Uri from the Intent stored in the fragment's arguments under
 * KEY_DEEP_LINK_INTENT, pops the current destination, and then branches on the names of the link's
 * query parameters. A null NavController turns every pop and navigate step into a no-op.
 */
package life.league.sharedcommon.ui.webview.authenticated.interceptor

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.core.util.Log
import life.league.sharedcommon.MainNavGraphDirections

class SSOLinkInterceptor(
    private val fragmentArguments: Bundle,
    private val navController: NavController?,
    @ActivityContext private val activityContext: Context
) {

    /**
     * requireArguments throws if the fragment has no arguments, so construction itself fails in
     * that case.
     */
    @Inject
    constructor(
        fragment: Fragment,
        @ActivityContext context: Context
    ) : this(fragment.requireArguments(), fragment.findNavControllerSafely(), context)

    fun onCreate() {
        val uri = getUri()

        // With no Uri the screen is still popped, so the user is not left on it.
        if (uri == null) {
            Log.e(TAG, "Failed to retrieve uri from Bundle: $fragmentArguments", null, true)
            navController?.popBackStack()
            return
        }

        // Only parameter names are compared, after lowercasing, and values are ignored, so
        // ?Native=0 still counts as native.
        val queryParameters = uri.queryParameterNames.map { it.lowercase() }
        navController?.popBackStack()

        when {
            // The link opens in the browser only when native is present and linktype is absent, so
            // ?native&linkType=x goes to the web view.
            queryParameters.contains(EXTERNAL_BROWSER_PARAMETER) &&
                !queryParameters.contains(SSO_PARAMETER) -> openInBrowser(uri)
            else -> {
                val action = MainNavGraphDirections.actionGlobalAuthenticatedWebViewFragment(uri.toString())
                navController?.navigateSafely(action)
            }
        }
    }

    private fun openInBrowser(uri: Uri) {
        try {
            // If no app can handle the Uri, the error is only logged, and the back stack has
            // already been popped.
            activityContext.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            Log.e(TAG, "Error, ${e.message}, cannot open url: $uri", e, true)
        }
    }

    private fun getUri(): Uri? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            fragmentArguments.getParcelable(NavController.KEY_DEEP_LINK_INTENT, Intent::class.java)
        } else {
            @Suppress("DEPRECATION")
            fragmentArguments.getParcelable<Intent?>(NavController.KEY_DEEP_LINK_INTENT)
        }?.data
    }

    private companion object {
        private const val TAG = "SSOLinkInterceptorViewModel"

        private const val SSO_PARAMETER = "linktype"

        private const val EXTERNAL_BROWSER_PARAMETER = "native"
    }
}
