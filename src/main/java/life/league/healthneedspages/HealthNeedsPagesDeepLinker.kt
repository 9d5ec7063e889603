/*
 * Routes deep links for the health needs page into a NavController. navigateToDeepLink joins the
 * link's path segments into a slash-led path, matches it against the page route, and only then
 * rebuilds the URL through buildUrl and navigates.
 */
package life.league.healthneedspages

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import life.league.core.navigation.DeepLinker
import life.league.core.navigation.navigateSafely
import life.league.core.util.NavigationUtils
import life.league.healthneedspages.contract.HealthNeedsPagesPaths

class HealthNeedsPagesDeepLinker : DeepLinker {
    private fun buildUrl(uri: Uri): String {
        // A missing scheme or host falls back to a default, so constructUrl always gets both
        // parts.
        val scheme = uri.scheme ?: "https"
        val host = uri.host ?: "app.internal.example"
        val path = buildPath(uri)
        val query = uri.query
        return NavigationUtils.constructUrl(scheme, host, path, query)
    }

    override fun navigateToDeepLink(
        context: Context,
        url: Uri,
        controller: NavController?,
        options: NavOptions?
    ): Boolean {
        // Only handled when the URL's path matches the health needs page route.
        val path = "/" + TextUtils.join("/", url.pathSegments)
        // With a null controller, a matching link is still reported as unhandled.
        if (HealthNeedsPagesPaths.HealthNeedsPage.path.matches(path) && controller != null) {
            controller.navigateSafely(Uri.parse(buildUrl(url)))
            return true
        }
        return false
    }
}
