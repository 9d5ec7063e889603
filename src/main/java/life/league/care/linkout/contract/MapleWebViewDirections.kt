/*
 * Builds deeplink Uris that point to an in-app web view for an appointment and navigates a
 * NavController to them through navigateSafely. Each Uri is HOST, then a path prefix read from
 * string resources, then the appointment id. The intent variant appends one more segment taken
 * from PageIntent.toString().
 */
package life.league.care.linkout.contract

import android.content.Context
import android.net.Uri

import androidx.navigation.NavController
import androidx.navigation.NavOptions

import life.league.core.navigation.navigateSafely

private const val HOST = "https://app.internal.example"

private fun getMapleWebViewDeeplink(context: Context, appointmentId: String): Uri {
    return Uri.parse(
        HOST + context.getString(R.string.linkout_contract_webview_deeplink_prefix) + "/" + appointmentId,
    )
}

/**
 * The values are concatenated as-is before parsing, so a "/" inside appointmentId or url adds
 * extra path segments. For example, prefix "/p", id "42" and url "a" give HOST/p/42/a.
 */
private fun getMapleWebViewDeeplinkWithIntent(context: Context, appointmentId: String, url: String): Uri {
    return Uri.parse(
        HOST + context.getString(R.string.linkout_contract_webview_deeplink_prefix) + "/" + appointmentId + "/" + url,
    )
}

fun NavController.navigateToMapleWebView(context: Context, appointmentId: String, navOptions: NavOptions? = null) {
    navigateSafely(getMapleWebViewDeeplink(context, appointmentId), navOptions)
}

fun NavController.navigateToMapleWebViewWithIntent(
    context: Context,
    appointmentId: String,
    intent: PageIntent,
    navOptions: NavOptions? = null,
) {
    // The last path segment is whatever intent.toString() returns, so that text shapes the final
    // URL.
    navigateSafely(
        getMapleWebViewDeeplinkWithIntent(context, appointmentId, intent.toString()),
        navOptions,
    )
}
