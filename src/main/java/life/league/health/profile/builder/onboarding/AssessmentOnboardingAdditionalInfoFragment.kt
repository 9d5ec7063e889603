/*
 * Shows one onboarding page's additional info as a Compose screen and logs a screen view each time
 * the view is built. The shown text comes from navigation arguments, which `navArgs` decodes
 * through `AssessmentOnboardingAdditionalInfoFragmentArgs.fromBundle`. Link taps open
 * `WebBrowserActivity`, and closing pops the back stack.
 */
package life.league.health.profile.builder.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health.analytics.trackInfoModalScreenView
import life.league.health.init.Assessments
import life.league.health.model.profile.OnboardingPage
import life.league.health.profile.builder.onboarding.web.WebBrowserActivity

internal class AssessmentOnboardingAdditionalInfoFragment : Fragment() {

    private val args: AssessmentOnboardingAdditionalInfoFragmentArgs by navArgs()

    /**
     * Lazy, so the tracker is fetched from `Assessments.component` only on first use, inside
     * `onCreateView`.
     */
    private val analyticsTracker: AnalyticsTracker by lazy { Assessments.component.analyticsTracker }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val additionalInfo = args.additionalInfo
        // Runs on every view creation, so returning to this fragment after its view is destroyed
        // logs another screen view.
        analyticsTracker.trackInfoModalScreenView(additionalInfo.title, false)
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // The first callback receives a tapped URL and starts the browser activity with
                // it. The second callback dismisses the screen, and nothing happens if no nav
                // controller is found.
                OnboardingAdditionalInfoView(
                    additionalInfo,
                    { url -> startActivity(this@AssessmentOnboardingAdditionalInfoFragment.requireContext().let { c -> WebBrowserActivity.fromUrl(c, url) }) },
                    { findNavControllerSafely()?.popBackStack() }
                )
            }
        }
    }

    companion object {
        private const val EXTRA_ADDITIONAL_INFO = "additionalInfo"

        /**
         * Stores the info under the same "additionalInfo" key that `fromBundle` reads, so `args`
         * resolves for fragments built here. "retakeAssessment" is not set, so it reads back as
         * false.
         */
        fun newInstance(additionalInfo: OnboardingPage.AdditionalInfo): AssessmentOnboardingAdditionalInfoFragment =
            AssessmentOnboardingAdditionalInfoFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_ADDITIONAL_INFO, additionalInfo)
                }
            }
    }
}
