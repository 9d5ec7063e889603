/*
 * Handles dashboard deep links by taking the path from the incoming URI with buildPath and
 * checking it against a short allow-list of route patterns. On a match, the URI is rebuilt with a
 * default scheme and host where it lacks them, keeping its query, and handed to navigateSafely on
 * the NavController. The nested DashboardPaths objects each pair a route regex with a construct
 * function that produces a path for that route, but only two of them are checked for navigation
 * here.
 */
package life.league.dashboard.navigator

import android.content.Context
import android.net.Uri

import androidx.navigation.NavController
import androidx.navigation.NavOptions

import life.league.core.navigation.DeepLink
import life.league.core.navigation.DeepLinker
import life.league.core.navigation.navigateSafely
import life.league.core.util.NavigationUtils
import life.league.devicescontract.model.DevicesDataType

class DashboardDeepLinker : DeepLinker {
    /**
     * A relative link such as "/member/health-profile/insights/steps/report-metric" has a null
     * scheme and host, so it becomes an https URL on the default host with its original query
     * string carried over.
     */
    private fun Uri.buildUri(): Uri {
        val scheme = scheme ?: DEFAULT_SCHEME
        val host = host ?: DEFAULT_HOST
        return Uri.parse(
            NavigationUtils.constructUrl(
                scheme = scheme,
                host = host,
                pathLink = buildPath(this),
                parameters = query
            )
        )
    }

    override fun navigateToDeepLink(
        context: Context,
        url: Uri,
        controller: NavController?,
        options: NavOptions?
    ): Boolean {
        val path = buildPath(url)
        // The result stays false when no controller is given or the path matches neither allowed
        // pattern.
        var isValidPath = false

        controller?.let {
            val dashboardInternalPaths = listOf(
                DashboardPaths.ReportMetric.path,
                DashboardPaths.AllRecordedData.path,
            )
            // The lambda's it is each DashboardPaths entry, not the controller, so the path is
            // accepted if either pattern matches it.
            if (dashboardInternalPaths.any { it.matches(path) }) {
                isValidPath = controller.navigateSafely(uri = url.buildUri())
            }
        }
        return isValidPath
    }

    sealed class DashboardPaths(regex: Regex) : DeepLink(regex) {
        /*
         * Insights metrics:
         */
        data object ReportMetric : DashboardPaths(Regex("^(/app)?/member/health-profile/insights/([^/^?]+)/report-metric")) {
            override val construct: (String) -> String = { metricId -> "/member/health-profile/insights/$metricId/report-metric" }
        }

        data object MoreOptions : DashboardPaths(Regex("^(/app)?/member/health-profile/insights/([^/^?]+)/more-options")) {
            /**
             * The name is URL-encoded first, so metricId "hr", name "Heart Rate" and true give
             * "/member/health-profile/insights/hr=Heart%20Rate?hasMlsData=true/more-options".
             */
            override val construct: (String, String, Boolean) -> String = { metricId, metricName, hasMLS ->
                val encodedName = Uri.encode(metricName)
                "/member/health-profile/insights/$metricId=$encodedName?hasMlsData=$hasMLS/more-options"
            }
        }

        /**
         * Unlike the other routes, this pattern accepts no /app prefix.
         */
        data object DashboardInsights: DashboardPaths(Regex("^/member/health-profile/insights")) {
            override val construct: () -> String = { "/member/health-profile/insights" }
        }

        data object AllRecordedData: DashboardPaths(Regex("^(/app)?/member/health-profile/insights/([^/^?]+)/all-recorded-data")) {
            override val construct: (String) -> String = { metricId -> "member/health-profile/insights/$metricId/all-recorded-data" }
        }

        data object UnitsSettings: DashboardPaths(Regex("^(/app)?/member/health-profile/unit-settings")) {
            override val construct: () -> String = { "/member/health-profile/unit-settings" }
        }

        data object DashboardAboutData: DashboardPaths(Regex("^(/app)?/member/health-profile/insights/([^/^?]+)/details")) {
            /**
             * The data type is inserted through its string form.
             */
            override val construct: (DevicesDataType) -> String = { dataType -> "/member/health-profile/insights/$dataType/details" }
        }

        /*
         * Health programs:
         */
        data object HealthProgramDetails : DashboardPaths(Regex("^(/app)?/member/health-programs/([^/^?]+)$")) {
            override val construct: (String) -> String = { programSlug -> "/member/health-programs/$programSlug" }
        }
    }

    private companion object {
        /**
         * Used only when the incoming URI has no host or scheme of its own.
         */
        const val DEFAULT_HOST = "app.internal.example"
        const val DEFAULT_SCHEME = "https"
    }
}
