/*
 * Shows one wallet card for a dependent, chosen by the dependent and card ids passed in as
 * navigation arguments. The fragment loads the card through its view model, shows it in a list
 * driven by a card controller, and collects three view-model flows while the view is started. The
 * controller calls back into the fragment for banner clicks, card actions and save clicks. A save
 * click sends the card's image sides to the view model, which emits file URIs that the fragment
 * then shares. A progress bar is shown while either flow is loading and hidden once it loads or
 * fails.
 */
package life.league.wallet.dependentcard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.launch

import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.displayErrorDialog
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.core.navigation.CoreNavigation
import life.league.core.navigation.deprecated.NavigationTarget
import life.league.core.observable.Loaded
import life.league.core.properties.viewBinding
import life.league.genesis.commons.extension.showSnackbar
import life.league.genesis.commons.widget.imagepager.ImageSource
import life.league.wallet.R as WalletResources
import life.league.wallet.analytics.trackContactCustCareDependent
import life.league.wallet.cardview.WalletCardView
import life.league.wallet.cardview.getPhoneCallButtonAction
import life.league.wallet.cardview.openActionInOtherApp
import life.league.wallet.cardview.routeCardAction
import life.league.wallet.cardview.shareBitmapFileUri
import life.league.wallet.components.tooltip.displayTooltipBottomSheet
import life.league.wallet.components.web.WebBrowserActivity
import life.league.wallet.configuration.WalletKoinComponent
import life.league.wallet.configuration.WalletLogger
import life.league.wallet.databinding.FragmentDependentWalletCardBinding
import life.league.wallet.error.presentation.model.WalletErrorViewData
import life.league.wallet.model.UnavailableActionResponse
import life.league.wallet.model.WalletCardAction
import life.league.wallet.utils.handleState

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DependentWalletCardFragment :
    Fragment(),
    DependentCardClickListener,
    WalletKoinComponent {
    private val binding by viewBinding { FragmentDependentWalletCardBinding.inflate(layoutInflater) }
    private val args by navArgs<DependentWalletCardFragmentArgs>()
    /**
     * The view model receives the dependent id first and the card id second, read from the
     * navigation arguments.
     */
    private val viewModel: DependentCardViewModel by viewModel { parametersOf(args.dependentId, args.cardId) }
    /**
     * Built lazily on first use. It gets this fragment as its click listener and a lambda that
     * starts the save-and-share flow for the tapped card view.
     */
    private val controller: DependentCardController by lazy { DependentCardController(this) { onSaveCardClicked(it) } }
    private val analyticsTracker: AnalyticsTracker by inject()
    private val coreNavigation: CoreNavigation by inject()
    private val walletLogger: WalletLogger by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The back callback is bound to the view lifecycle, so it is removed when the view is
        // destroyed and added again for each new view.
        addBackButtonCallback()
        setupToolbar()
        setupRecyclerView(controller)
        setupObservers()

        return binding.root
    }

    private fun addBackButtonCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // The callback is created enabled, so it gets the first back press. It then
                // disables itself and dispatches again, so that press goes to the next handler and
                // later presses skip this callback.
                override fun handleOnBackPressed() {
                    // disable this callback so the dispatcher passes the back press on
                    if (isEnabled) {
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        )
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collector runs in its own launch because collect never returns on its own.
            // repeatOnLifecycle cancels all three when the view drops below STARTED and restarts
            // them when it is started again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observeDependentCard() }
                launch { observeBitmapFileUriState() }
                launch { observeViewAction() }
            }
        }
    }

    private suspend fun observeViewAction() {
        viewModel.viewAction.collect { event ->
            when (event) {
                // If no nav controller is found, the call gives null and the back navigation is
                // skipped.
                ViewAction.GoBack -> findNavControllerSafely()?.popBackStack()
            }
        }
    }

    private suspend fun observeDependentCard() {
        viewModel.dependentCard.collect { state ->
            state.handleState(
                {
                    // The first block reads the Loaded data, and the second handles the error
                    // case. The card data goes to the controller before the progress bar is
                    // hidden.
                    val data = (state as Loaded<WalletCardView.WalletCardData>).data
                    controller.setCardData(data)
                    hideProgressBar()
                },
                {
                    hideProgressBar()
                    // A failed card load hides the progress bar and shows the generic error
                    // dialog.
                    requireContext().displayErrorDialog()
                },
                onLoading = {
                    showProgressBar()
                }
            )
        }
    }

    private suspend fun observeBitmapFileUriState() {
        viewModel.bitmapFileUriState.collect { state ->
            state.handleState(
                {
                    val data = (state as Loaded<List<Uri>>).data
                    // The file URIs emitted after onClickShare are handed to the share helper.
                    shareBitmapFileUri(requireContext(), data)
                    hideProgressBar()
                },
                {
                    // A failed save only shows a snackbar, so the card stays on screen.
                    showSaveCardError()
                    hideProgressBar()
                },
                onLoading = {
                    showProgressBar()
                }
            )
        }
    }

    private fun onSaveCardClicked(cardView: WalletCardView) {
        // The image sides arrive in a callback. The view model turns them into files and reports
        // the result through bitmapFileUriState, which observeBitmapFileUriState collects.
        cardView.getCardImageSides { sides -> viewModel.onClickShare(requireContext(), sides) }
    }

    private fun showSaveCardError() {
        requireContext().showSnackbar(
            binding.root,
            getString(WalletResources.string.wallet_image_save_error_message),
        )
    }

    private fun setupRecyclerView(
        cardController: DependentCardController
    ) {
        binding.recyclerView.apply {
            // The card content is laid out in a single vertical list.
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.VERTICAL
            }
            setController(cardController)
        }
    }

    private fun navigateToErrorScreen(
        errorResponse: UnavailableActionResponse,
        actionUrl: String? = null,
    ) {
        // If no nav controller is found, nothing happens. A null logoUrl falls back to an empty
        // URL string, and actionUrl, null by default, becomes the error screen's analytics name.
        findNavControllerSafely()?.let { navController ->
            navController.navigateSafely(
                DependentWalletCardFragmentDirections.toErrorFragment(
                    errorData = WalletErrorViewData(
                        title = errorResponse.title,
                        description = errorResponse.description,
                        imageSource = ImageSource.UrlSource(errorResponse.logoUrl ?: ""),
                        analyticsScreenName = actionUrl,
                    ),
                    buttonAction = getPhoneCallButtonAction(errorResponse, requireContext())
                )
            )
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(WalletResources.string.wallet_member_and_dependent_info)
        binding.toolbar.setAsSupportActionBar()
        binding.toolbar.elevation = 0F

        // The fragment opts into the options menu so that onOptionsItemSelected receives the
        // toolbar's home item.
        setHasOptionsMenu(true)
    }

    private fun showProgressBar() {
        binding.dependentCardPageProgressBar.isVisible = true
    }

    private fun hideProgressBar() {
        binding.dependentCardPageProgressBar.isGone = true
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's home button goes through the back dispatcher, so it takes the same
            // path as a system back press, including the callback above.
            android.R.id.home -> {
                requireActivity().onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun customerServiceBannerClicked(cardType: String) {
        // The tap is tracked with the card type before the navigation starts.
        analyticsTracker.trackContactCustCareDependent(cardType)
        coreNavigation.handleNavigation(requireActivity(), NavigationTarget(24), false)
    }

    override fun actionClicked(action: WalletCardAction) {
        // routeCardAction works out what the action needs. The fragment supplies one lambda for
        // each outcome: starting an activity, opening a deeplink, showing HTML in the in-app
        // browser, opening another app, showing the error screen for an unavailable action, or
        // showing a tooltip sheet.
        routeCardAction(
            context = requireContext(),
            action = action,
            startActivity = { startActivity(it) },
            handleDeeplink = { path -> coreNavigation.navigateToDeeplink(requireActivity(), path, true, false) },
            openBrowser = { title, html ->
                startActivity(Intent(WebBrowserActivity.fromHtml(requireContext(), html, title)))
            },
            openIntent = { requireActivity().openActionInOtherApp(it, walletLogger) },
            unavailableActionClicked = { response, actionUrl ->
                navigateToErrorScreen(response, actionUrl)
            },
            onTooltipClicked = { header, description ->
                displayTooltipBottomSheet(
                    heading = header,
                    description = description
                )
            },
        )
    }
}
