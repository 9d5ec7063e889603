/*
 * Hosts a Compose member-info screen for one card, whose id comes from the navigation arguments
 * and is passed into the view model. User actions in the composable call view model methods, which
 * set one-shot navigation fields in the UI state. The fragment collects that state and, for each
 * non-null field, navigates and then calls the matching view model method to acknowledge it. The
 * composable reads the same state flow on its own, so the fragment and the screen observe one
 * source.
 */
package life.league.wallet.memberinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateToDeeplink
import life.league.core.navigation.CoreNavigation
import life.league.core.navigation.deprecated.NavigationTarget
import life.league.core.navigation.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.wallet.configuration.WalletKoinComponent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class MemberInfoFragment : Fragment(), WalletKoinComponent {

    private val args: MemberInfoFragmentArgs by navArgs()

    /**
     * The view model is created lazily with args.cardId as its parameter, so the navigation
     * arguments must carry cardId before the view model is first touched.
     */
    private val viewModel: MemberInfoViewModel by viewModel { parametersOf(args.cardId) }

    private val analytics: AnalyticsTracker by inject()
    private val coreNavigation: CoreNavigation by inject()

    private fun addBackButtonCallback() {
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and a fresh one is added on each onCreateView.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // After turning itself off, the callback dispatches the back press again so the
                // next enabled callback or the activity default handles it. It then stays disabled
                // for the rest of this view's lifetime.
                override fun handleOnBackPressed() {
                    if (isEnabled) {
                        // Disable the callback so the dispatcher does not loop back into it
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        )
    }

    private fun collectUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns.
            // collectLatest cancels the handling of an older state as soon as a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest {
                    // One state may carry several navigation requests at once; each non-null one
                    // fires, in the order checked here.
                    if (it.navigateToDependentWalletCard != null) {
                        navigateToDependentBenefitDetails(
                            dependentId = it.navigateToDependentWalletCard.dependentId,
                            cardId = it.navigateToDependentWalletCard.cardId
                        )
                    }
                    if (it.navigateToManageDependents != null) {
                        navigateToManageDependents()
                    }
                    if (it.navigateToDeeplink != null) {
                        navigateToDeeplink(it.navigateToDeeplink.url)
                    }
                }
            }
        }
    }

    /**
     * The acknowledgment below runs even when activity is null and nothing was opened, so the
     * request is cleared either way.
     */
    private fun navigateToDeeplink(url: String) {
        activity?.run {
            navigateToDeeplink(
                url = url,
                replace = false,
                newTask = false,
                navController = findNavControllerSafely()
            )
        }
        viewModel.navigatedToDeeplink()
    }

    private fun navigateToDependentBenefitDetails(dependentId: String, cardId: String) {
        // If no nav controller is found, the navigation is skipped, but the request is still
        // acknowledged below.
        findNavControllerSafely()?.navigateSafely(
            MemberInfoFragmentDirections.actionMemberInfoFragmentToDependentWalletCardFragment(
                dependentId, cardId
            )
        )
        viewModel.navigatedToDependentWalletCard()
    }

    private fun navigateToManageDependents() {
        // The false argument is passed through to handleNavigation, and the request is
        // acknowledged right after the call.
        coreNavigation.handleNavigation(
            requireActivity(),
            NavigationTarget(34),
            false
        )
        viewModel.navigatedToManageDependents()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both setup calls use viewLifecycleOwner, which is available once onCreateView runs.
        collectUiState()
        addBackButtonCallback()

        return ComposeView(requireContext()).apply {
            setGenesisContent {
                MemberInfo(
                    viewModel = viewModel,
                    analytics = analytics,
                    onBackPressed = { activity?.onBackPressedDispatcher?.onBackPressed() },
                )
            }
        }
    }
}

@Composable
private fun MemberInfo(
    viewModel: MemberInfoViewModel,
    analytics: AnalyticsTracker,
    onBackPressed: () -> Unit,
) {
    // The screen receives the State holder itself, not its current value
    val state = viewModel.uiState.collectAsStateWithLifecycle()

    // Each callback is a method reference on the view model, so clicks only update view model
    // state; the fragment's collector performs the actual navigation.
    MemberInfoScreen(
        uiState = state,
        tracker = analytics,
        onBackClicked = onBackPressed,
        onManageDependentsClicked = viewModel::navigateToManageDependents,
        onBannerLinkClicked = viewModel::onNavigateToDeeplink,
        onDependentClicked = viewModel::navigateToDependentWalletCard,
        onRetryClicked = viewModel::onRetryClicked
    )
}
