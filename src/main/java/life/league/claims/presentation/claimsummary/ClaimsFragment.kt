/*
 * Shows the claims summary screen as a Compose view inside a fragment, and sends the user from it
 * to claim details, the glossary or back. onCreateView chooses one of two UIs from
 * claimsSummaryComponent.useDynamicFilteringUi. The dynamic UI, ClaimsContainer, gets the nav args
 * and method references for its navigation. The other UI, ClaimsSummaryContainer, is driven by
 * claimsSummaryViewModel, whose uiMessages stream is collected in setObservers and turned into
 * navigation, a back step or a toast.
 */
package life.league.claims.presentation.claimsummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import life.league.claims.R
import life.league.claims.injection.claimsComponentViewModel
import life.league.claims.injection.claimsSummaryComponent
import life.league.claims.navigation.ClaimsPath
import life.league.claims.presentation.claims.ClaimsContainer
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.core.extension.navigateToDeeplink
import life.league.core.navigation.navigateSafely
import life.league.core.util.Log
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.observability.model.BreadcrumbLevel

class ClaimsFragment: Fragment() {
    companion object {
        /**
         * Same key as the literal used for the web-view URL bundle in setObservers.
         */
        const val CLAIMS_DETAILS_URL = "webViewUrl"
        const val LOG_TAG = "ClaimsFragment"
    }
    /**
     * Only the non-dynamic branch of onCreateView and setObservers read this view model.
     */
    private val claimsSummaryViewModel: ClaimsSummaryViewModel by claimsComponentViewModel()
    private val args: ClaimsFragmentArgs by navArgs()

    /**
     * The generated direction carries the claim identifier to the detail fragment; nothing happens
     * when no nav controller is found.
     */
    private fun navigateToDetailsScreen(identifier: String) {
        val navDirections = ClaimsFragmentDirections.claimsActionClaimsClaimsfragmentToClaimsClaimdetailfragment(identifier)
        findNavControllerSafely()?.navigateSafely(navDirections)
    }

    /**
     * The glossary route comes from ClaimsPath.Glossary and goes through the activity's deeplink
     * helper; the call is skipped while the fragment has no activity.
     */
    private fun navigateToGlossary() {
        activity?.navigateToDeeplink(
            ClaimsPath.Glossary.construct(),
            false,
            false,
            null,
            null,
            findNavControllerSafely(),
        )
    }

    private fun onBackPressed() {
        findNavControllerSafely()?.popBackStack()
    }

    private fun setObservers() {
        // Collecting in the view lifecycle scope cancels this loop when the view is destroyed, and
        // each new view starts its own collector.
        viewLifecycleOwner.lifecycleScope.launch {
            claimsSummaryViewModel.uiMessages.collect { message ->
                when (message) {
                    is ClaimsSummaryUIMessage.NavigateToClaimDetailWebView -> {
                        // An empty details link only logs a breadcrumb, whichever detail page the
                        // message asks for.
                        if (message.claimSummary.detailsLink.isNotEmpty()) {
                            if (message.useNativeClaimDetailsPage) {
                                navigateToDetailsScreen(message.claimSummary.identifier)
                            } else {
                                // Web-view path: the destination id comes from the message and the
                                // URL goes in the bundle under "webViewUrl".
                                findNavControllerSafely()?.navigateSafely(
                                    message.nextScreenId,
                                    bundleOf(
                                        "webViewUrl" to message.claimSummary.detailsLink
                                    ),
                                )
                            }
                        } else {
                            Log.breadcrumb(
                                BreadcrumbLevel.ERROR,
                                "$LOG_TAG -  Webview Navigation",
                                "An error occurred, no link details link provided",
                            )
                        }
                    }
                    ClaimsSummaryUIMessage.GoBack -> {
                        onBackPressed()
                    }
                    ClaimsSummaryUIMessage.DownloadStarted -> {
                        Toast.makeText(requireContext(), getString(R.string.claims_download_started_title), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // In the dynamic branch setObservers is never called, so uiMessages are not collected
        // there and navigation goes only through the callbacks.
        if (claimsSummaryComponent.useDynamicFilteringUi) {
            return ComposeView(requireContext()).apply {
                setGenesisContent {
                    ClaimsContainer(
                        onNavigateToClaim = this@ClaimsFragment::navigateToDetailsScreen,
                        onNavigateToGlossary = this@ClaimsFragment::navigateToGlossary,
                        args = args
                    )
                }
            }
        } else {
            // Called before the view is returned, so messages are handled for as long as this view
            // exists.
            setObservers()

            return ComposeView(requireContext())
                .apply {
                    setGenesisContent {
                        ClaimsSummaryContainer(
                            claimsSummaryViewModel = claimsSummaryViewModel
                        )
                    }
                }
        }
    }
}
