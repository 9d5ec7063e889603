/*
 * Shows the health risk assessment report as a Compose screen inside a fragment, themed through
 * setGenesisContent. The analytics tracker and navigation router come from the shared health risk
 * component. They are handed to HealthRiskAssessmentReportView together with the nav controller, a
 * fixed config key and a deeplink callback that routes links through the router.
 */
package life.league.zendedex.healthriskassessment.report.presentation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.healthriskassessment.HealthRiskAssessment

class HealthRiskAssessmentReportFragment : Fragment() {

    /**
     * Both dependencies are read when the fragment is constructed, so
     * HealthRiskAssessment.healthRiskComponent must already be set up before this fragment is
     * created.
     */
    private val analyticsTracker: AnalyticsTracker =
        HealthRiskAssessment.healthRiskComponent.analyticsTracker
    private val navigationRouter: NavigationRouter =
        HealthRiskAssessment.healthRiskComponent.navigationRouter

    /**
     * The view calls this for each deeplink string. The string is parsed into a Uri and passed to
     * the router along with this fragment's nav controller. requireContext throws if the callback
     * fires while the fragment is detached.
     */
    private val handleDeeplink: (String) -> Unit = { deeplink ->
        val deeplinkUri = Uri.parse(deeplink)
        navigationRouter.navigateWithBrowserSupport(deeplinkUri, findNavControllerSafely(), context = requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                HealthRiskAssessmentReportView(
                    controller = findNavControllerSafely(),
                    analyticsTracker = analyticsTracker,
                    configKey = CONFIG_KEY,
                    handleDeeplink = handleDeeplink
                )
            }
        }
    }

    companion object {
        /**
         * Passed unchanged through the view to MasonryList as its configKey.
         */
        private const val CONFIG_KEY = "health-assessment-report"
    }
}
