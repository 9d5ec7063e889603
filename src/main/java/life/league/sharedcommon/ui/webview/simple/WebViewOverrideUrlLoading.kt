/*
 * Sends some links clicked in a WebView to native apps instead of loading them.
 * highmarkOverrideUrlLoading parses the URL once and tests it against intent, mailto, tel and
 * Google Maps rules in that order. The first match starts an activity and returns true so the
 * WebView skips the page; false lets the WebView load it. An intent URL naming WELL_360_PACKAGE_ID
 * opens that app if it is installed, or its Play Store page if not, and launch failures are logged
 * as breadcrumbs. launchNativeActionForHitTestResult dispatches a hit-test result in a similar
 * way.
 */
package life.league.sharedcommon.ui.webview.simple

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import life.league.core.extension.openInEmail
import life.league.core.extension.openInPhone
import life.league.core.util.Log
import life.league.observability.model.BreadcrumbLevel
import life.league.sharedcommon.ui.util.isPackageInstalled
import java.net.URISyntaxException

private const val GOOGLE_PLAY_URL = "https://play.google.com/store/apps/details?gl=US&id=%s"
private const val WELL_360_PACKAGE_ID = "com.highmark.android.hgmh.well360"

val highmarkOverrideUrlLoading: (WebView, String) -> Boolean = { webView, url ->
    val parsedUri = Uri.parse(url)
    when {
        hasAmwellPackageScheme(parsedUri) -> {
            handleAmwellLaunch(webView.context, url)
            true
        }

        hasMailToScheme(parsedUri) -> {
            webView.context.openInEmail(parsedUri)
            true
        }

        hasTelScheme(parsedUri) -> {
            webView.context.openInPhone(parsedUri)
            true
        }

        hasGoogleMapsHost(parsedUri) -> {
            webView.context.startActivity(Intent(Intent.ACTION_VIEW, parsedUri))
            true
        }

        else -> {
            false
        }
    }
}

private fun hasAmwellPackageScheme(parsedUri: Uri): Boolean {
    // True only for intent: URLs whose param query value contains the package id as a substring; a
    // missing param yields null, which never equals true.
    return parsedUri.scheme == "intent" &&
        parsedUri.getQueryParameter("param")?.contains(WELL_360_PACKAGE_ID) == true
}

private fun hasGoogleMapsHost(parsedUri: Uri): Boolean {
    return parsedUri.host == "maps.google.com"
}

private fun hasMailToScheme(parsedUri: Uri): Boolean {
    return parsedUri.scheme == "mailto"
}

private fun hasTelScheme(parsedUri: Uri): Boolean {
    return parsedUri.scheme == "tel"
}

private fun handleAmwellLaunch(context: Context, url: String) {
    with(context.packageManager) {
        // isPackageInstalled is called on the PackageManager receiver supplied by the with block.
        val amwellPackageExists = isPackageInstalled(WELL_360_PACKAGE_ID)
        if (amwellPackageExists) launchAmwell(context, url)
        else launchAmwellOnPlayStore(context, url)
    }
}

private fun launchAmwell(context: Context, url: String) {
    try {
        // URI_INTENT_SCHEME turns the intent: URL syntax into a full Intent, including its action,
        // package and extras.
        val intentUri = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        intentUri.addCategory(Intent.CATEGORY_BROWSABLE)
        // Clearing component and selector leaves resolution to the intent's action, data and
        // package, so the URL cannot pick one explicit component.
        intentUri.component = null
        intentUri.selector = null
        context.startActivity(intentUri)
    } catch (e: URISyntaxException) {
        Log.breadcrumb(
            level = BreadcrumbLevel.ERROR,
            "HighmarkWebViewFragment",
            message = "Error: cannot parse url for package: $WELL_360_PACKAGE_ID",
            data = mapOf(
                "url" to url,
                "exceptionMessage" to (e.message ?: "")
            )
        )
    } catch (e: ActivityNotFoundException) {
        Log.breadcrumb(
            level = BreadcrumbLevel.ERROR,
            "HighmarkWebViewFragment",
            message = "Error: cannot start activity for package: $WELL_360_PACKAGE_ID",
            data = mapOf(
                "url" to url,
                "exceptionMessage" to (e.message ?: "")
            )
        )
    }
}

private fun launchAmwellOnPlayStore(context: Context, url: String) {
    try {
        // The %s in GOOGLE_PLAY_URL receives the package id, giving that app's store listing URL.
        val uri = Uri.parse(GOOGLE_PLAY_URL.format(WELL_360_PACKAGE_ID))
        context.startActivity(
            Intent(Intent.ACTION_VIEW, uri)
        )
    } catch (e: ActivityNotFoundException) {
        Log.breadcrumb(
            level = BreadcrumbLevel.ERROR,
            "HighmarkWebViewFragment",
            message = "Cannot open url: $url",
            data = mapOf(
                "packageId" to WELL_360_PACKAGE_ID,
                "googlePlayUrl" to GOOGLE_PLAY_URL,
                "exceptionMessage" to (e.message ?: "")
            )
        )
    }
}

fun launchNativeActionForHitTestResult(
    context: Context,
    hitTestResult: WebView.HitTestResult
) {
    // Results with no extra carry nothing to open, so nothing is launched.
    val extra = hitTestResult.extra ?: return
    val uri = Uri.parse(extra)

    // Phone and email results pass the raw extra text to the helpers; every other type is opened
    // as an ACTION_VIEW intent on the parsed URI.
    when (hitTestResult.type) {
        WebView.HitTestResult.PHONE_TYPE -> {
            context.openInPhone(extra)
        }
        WebView.HitTestResult.EMAIL_TYPE -> {
            context.openInEmail(extra)
        }

        else -> context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
