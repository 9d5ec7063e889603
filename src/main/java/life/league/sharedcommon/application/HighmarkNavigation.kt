/*
 * Routes deeplinks. Each link first passes an interceptor that may swap the URI, then goes to a
 * BasicCoreNavigation backed by the shared CompositeDeepLinker. Only if that reports false does
 * the fallback pick an outside app, an authenticated web view, a plain web view or nothing.
 * Deeplinkers registered through addDeeplinker join that shared composite, so every later call
 * uses them. The string overload parses and delegates, while parseDeeplink and handleNavigation
 * only log and return null or false.
 */
package life.league.sharedcommon.application

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.navigation.NavController
import androidx.navigation.NavOptions

import life.league.core.extension.navigateSafely
import life.league.core.navigation.BasicCoreNavigation
import life.league.core.navigation.CompositeDeepLinker
import life.league.core.navigation.CoreNavigation
import life.league.core.navigation.DeepLinker
import life.league.core.navigation.deprecated.NavigationTarget
import life.league.core.util.Log
import life.league.sharedcommon.MainNavGraphDirections
import life.league.sharedcommon.networking.normalizeUrlParameters
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.sharedcommon.ui.webview.authenticated.AuthenticatedWebViewActivity

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Both collaborators can be injected; by default this class creates its own CompositeDeepLinker
 * and uses the stock interceptor.
 */
class HighmarkNavigation(
    private val compositeDeeplinker: CompositeDeepLinker = CompositeDeepLinker(),
    private val uriInterceptor: DeeplinkUriInterceptor = DeeplinkUriInterceptor.default
) : CoreNavigation {

    private companion object {
        private const val TAG = "HighmarkNavigation"

        @Deprecated("To be deleted once SSO is in place")
        const val SSO_QUERY_PARTNER_ID_PARAMETER = "partnerid"

        @Deprecated("To be deleted once SSO is in place")
        const val SSO_QUERY_LINK_TYPE_PARAMETER = "linktype"

        @Deprecated("To be deleted once all links are moved to first class navigation")
        const val EXTERNAL_BROWSER_PARAMETER = "native"
    }

    override fun navigateToDeeplink(
        activity: Activity,
        uri: Uri,
        openInBrowser: Boolean,
        replaceStack: Boolean,
        requestCode: Int?,
        flags: Int?,
        controller: NavController?,
        options: NavOptions?
    ): Boolean {
        // A null from the interceptor keeps the original URI; whichever URI wins is used for both
        // the deeplinker pass and the fallback.
        val fixedUri = uriInterceptor.interceptUri(uri) ?: uri
        // A new wrapper is built on each call around the shared composite, so it sees every
        // deeplinker added so far.
        val basicNavigation = BasicCoreNavigation(compositeDeeplinker)
        if (basicNavigation.navigateToDeeplink(
                activity,
                fixedUri,
                openInBrowser,
                replaceStack,
                requestCode,
                flags,
                controller,
                options
            )
        ) return true
        return navigateToBrowser(fixedUri, openInBrowser, controller, activity)
    }

    private fun navigateToBrowser(
        uri: Uri,
        openInBrowser: Boolean,
        controller: NavController?,
        activity: Activity
    ): Boolean {
        Log.w(TAG, "Unsupported deeplink: $uri")
        // The empty string is refused here, before toHttpUrl below would throw on it.
        if (uri.toString().isEmpty()) {
            Log.e(TAG, "navigateToBrowser: URL is empty", throwIfInDebugMode = true)
            return false
        }
        // With openInBrowser false the link is only logged, and nothing opens.
        if (openInBrowser) {
            // Any link whose text lacks https, or that mentions one of the two listed hosts, goes
            // to an ACTION_VIEW intent rather than a web view.
            if (isValidIntentUri(uri)) {
                openExternalBrowser(activity, uri)
            } else {
                // Only text containing https reaches this line; toHttpUrl throws
                // IllegalArgumentException if it is not a well-formed http or https URL.
                val url = uri.toString().toHttpUrl()
                val queryParameters = url.normalizeUrlParameters()
                // The native check wins over the authenticated check, so a link carrying native
                // plus linktype and partnerid never reaches the authenticated web view.
                if (hasExternalBrowserQueryParameter(queryParameters)) {
                    openExternalBrowser(url, activity, uri)
                } else if(hasAuthenticatedQueryParameters(queryParameters)) {
                    openAuthenticatedWebView(controller, activity, uri.toString())
                } else {
                    openHighmarkWebView(controller, uri)
                }
            }
        }
        // Every fallback path returns false, so a true result comes only from a deeplinker.
        return false
    }

    /**
     * Both linktype and partnerid must be non-empty; either one alone falls through to the plain
     * web view.
     */
    private fun hasAuthenticatedQueryParameters(queryParameters: Map<String, String>): Boolean {
        return queryParameters[SSO_QUERY_LINK_TYPE_PARAMETER].isNotNullOrEmpty()
                && queryParameters[SSO_QUERY_PARTNER_ID_PARAMETER].isNotNullOrEmpty()
    }

    private fun hasExternalBrowserQueryParameter(queryParameters: Map<String, String>) =
        queryParameters[EXTERNAL_BROWSER_PARAMETER].isNotNullOrEmpty()

    /**
     * Without a NavController the page opens as its own activity; with one it becomes a graph
     * destination, and a failed navigation is only logged.
     */
    private fun openAuthenticatedWebView(controller: NavController?, activity: Activity, url: String) {
        if (controller == null) {
            activity.startActivity(AuthenticatedWebViewActivity.createIntent(activity, url))
        } else {
            if (!controller.navigateSafely(
                    MainNavGraphDirections.actionGlobalAuthenticatedWebViewFragment(
                        url
                    )
                )
            ) {
                Log.e(
                    TAG,
                    "openAuthenticatedWebView was not able to open fragment",
                    throwIfInDebugMode = true
                )
            }
        }
    }

    private fun openExternalBrowser(url: HttpUrl, activity: Activity, uri: Uri) {
        // String.toBoolean is true only for "true" in any case, so native=false, native=1 or
        // native=yes opens nothing at all.
        if (url.queryParameter(EXTERNAL_BROWSER_PARAMETER).toBoolean()) {
            openExternalBrowser(activity, uri)
        }
    }

    /**
     * Unlike the authenticated path, there is no activity fallback: without a controller the link
     * is logged as an error and dropped.
     */
    private fun openHighmarkWebView(controller: NavController?, uri: Uri) {
        if (controller != null) {
            val uriAsString = uri.toString()
            if (!controller.navigateSafely(
                    MainNavGraphDirections.actionGlobalHighmarkWebViewFragment(
                        uriAsString
                    )
                )
            ) {
                Log.e(
                    TAG,
                    "openHighmarkWebView: not able to open fragment",
                    throwIfInDebugMode = true
                )
            }
        } else {
            Log.e(
                TAG,
                "openHighmarkWebView: navController is NULL",
                throwIfInDebugMode = true
            )
        }
    }

    /**
     * Serves both intent-style links and native=true links; if no installed app handles
     * ACTION_VIEW, the error is logged and the call returns normally.
     */
    private fun openExternalBrowser(activity: Activity, uri: Uri) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e(
                TAG,
                "Error, ${e.message}, cannot open url: $uri",
                throwIfInDebugMode = true
            )
        }
    }

    override fun navigateToDeeplink(
        activity: Activity,
        url: String,
        openInBrowser: Boolean,
        replaceStack: Boolean,
        requestCode: Int?,
        flags: Int?,
        controller: NavController?,
        options: NavOptions?
    ): Boolean {
        // An empty string passes through here and is refused in navigateToBrowser if no deeplinker
        // takes it.
        val uri = Uri.parse(url)
        return navigateToDeeplink(
            activity,
            uri,
            openInBrowser,
            replaceStack,
            requestCode,
            flags,
            controller,
            options
        )
    }

    /**
     * Adds to the composite's list in place, so the deeplinker takes part in later
     * navigateToDeeplink calls.
     */
    override fun addDeeplinker(deepLinker: DeepLinker) {
        compositeDeeplinker.deepLinkers.add(deepLinker)
    }

    /**
     * Always logs and returns null, so callers never get a NavigationTarget from this class.
     */
    override fun parseDeeplink(url: String): NavigationTarget? {
        Log.e(TAG, "parseDeeplink not implemented yet", throwIfInDebugMode = true)
        return null
    }

    //region deprecated
    override fun handleNavigation(
        activity: Activity,
        navigationTarget: NavigationTarget,
        openInBrowser: Boolean,
        requestCode: Int?,
        flags: Int?,
        controller: NavController?
    ): Boolean {
        // The target-based route handles nothing and always reports false.
        Log.e(TAG, "handleNavigation had been deprecated", throwIfInDebugMode = true)
        return false
    }
    //endregion deprecated
}
