/*
 * Shows the claim details screen as Compose content inside a ComposeView, passing it the claim id
 * from the navigation arguments and three navigation callbacks. Two of the callbacks open deep
 * links: plan progress for a benefit id, or the support route from the claims configuration. Each
 * opens through the activity with the fragment's nav controller. Both pop back to the claim
 * details destination without removing it, so Back returns here.
 */
package life.league.claims.presentation.claimdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import life.league.claims.R
import life.league.claims.configuration.ClaimsSummary
import life.league.claims.navigation.ClaimsPath
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateToDeeplink
import life.league.genesis.core.theme.extension.setGenesisContent

class ClaimDetailsFragment : Fragment() {
    /**
     * Filled lazily from the fragment's arguments on first use, which happens only when the
     * Compose content reads the claim id.
     */
    private val args by navArgs<ClaimDetailsFragmentArgs>()

    private fun navigateToPlanProgress(benefitId: String) {
        // If the fragment is detached, activity is null and the navigation request is dropped
        // silently.
        activity?.run {
            // inclusive = false in setPopUpTo clears destinations above claim details but keeps
            // claim details itself on the back stack.
            this.navigateToDeeplink(
                ClaimsPath.PlanProgress.construct(benefitId),
                replace = false,
                newTask = false,
                navController = findNavControllerSafely(),
                navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.claims_claimdetailfragment, inclusive = false)
                    .build()
            )
        }
    }

    private fun navigateToSupport() {
        activity?.run {
            // The support target is read from the shared claims configuration each time this runs,
            // not cached by the fragment.
            this.navigateToDeeplink(
                ClaimsSummary.claimsSummaryComponent.claimSettings.supportRoute,
                replace = false,
                newTask = false,
                navController = findNavControllerSafely(),
                navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.claims_claimdetailfragment, inclusive = false)
                    .build()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment is not attached, so this view can only be built
        // while attached.
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // The back callback pops the nav back stack, and does nothing when no nav
                // controller is found.
                ClaimDetailsContainer(
                    args.claimId,
                    navigateToSupport = ::navigateToSupport,
                    navigateToPlanProgress = ::navigateToPlanProgress,
                    onBackPressed = {
                        findNavControllerSafely()?.popBackStack()
                    }
                )
            }
        }
    }
}
