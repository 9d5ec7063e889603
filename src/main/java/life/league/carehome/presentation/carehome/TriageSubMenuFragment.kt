/*
 * Shows one level of a triage quick-action menu, built from the sub-menu passed as a navigation
 * argument. A list controller builds the rows and calls back into this fragment. The fragment then
 * either opens a deeplink or pushes another instance of itself with the chosen detail and a step
 * one higher. The footer and toolbar read the same argument and log analytics before they act.
 */
package life.league.carehome.presentation.carehome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import life.league.care_home.databinding.FragmentTriageSubMenuBinding
import life.league.carehome.CareHomePage
import life.league.carehome.analytics.trackFooterActionButton
import life.league.carehome.analytics.trackTriageBack
import life.league.carehome.analytics.viewQuickActionSubMenu
import life.league.carehome.presentation.carehome.controller.TriageSubMenuController
import life.league.carehome.presentation.model.QuickActionDetailUIModel
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.core.extension.navigateToDeeplink
import life.league.core.properties.viewBinding

class TriageSubMenuFragment : Fragment(), TriageSubMenuController.Listener {

    /**
     * The binding is inflated from the fragment's layoutInflater, and onCreateView returns its
     * root.
     */
    private val binding by viewBinding { FragmentTriageSubMenuBinding.inflate(layoutInflater) }

    /**
     * The step counts menu depth: each nested sub-menu gets step + 1, so the first level's value
     * comes from whoever navigates here.
     */
    private val args: TriageSubMenuFragmentArgs by navArgs()
    private val analytics: AnalyticsTracker = CareHomePage.component.analyticsTracker

    /**
     * Nothing happens if the fragment has no activity. The list rows and the footer button both
     * use this path.
     */
    override fun navigateToDeeplink(url: String) {
        activity?.navigateToDeeplink(url, true, false, navController = findNavControllerSafely())
    }

    /**
     * Navigates to this same destination with the chosen detail. For example, step 2 opens a
     * screen with step 3. The call is skipped if no nav controller is found.
     */
    override fun navigateToSubMenu(quickActionDetail: QuickActionDetailUIModel) {
        findNavControllerSafely()?.navigateSafely(
            TriageSubMenuFragmentDirections.onSubMenu(
                subMenu = quickActionDetail,
                step = args.step + 1
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onResume() {
        super.onResume()
        // The view is logged in onResume, so coming back from a deeper sub-menu logs it again.
        analytics.viewQuickActionSubMenu(args.subMenu.title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setControllerAndBuildModels(
            TriageSubMenuController(
                listener = this,
                subMenu = args.subMenu,
                analyticsTracker = analytics
            )
        )
        // The footer click logs the sub-menu title first, then opens footerUrl through
        // navigateToDeeplink.
        with(binding.footer) {
            this.setTitleText(args.subMenu.footerText)
            this.setDescriptionText(args.subMenu.footerDescriptionText)
            this.setButtonText(args.subMenu.footerActionText)
            this.setButtonOnClickListener {
                analytics.trackFooterActionButton(args.subMenu.title)
                navigateToDeeplink(args.subMenu.footerUrl)
            }
        }
        // Back logs the title before handing control to the activity's back handling.
        binding.toolbar.setNavigationOnClickListener {
            analytics.trackTriageBack(args.subMenu.title)
            activity?.onBackPressed()
        }
    }
}
