/*
 * Shows the detail screen for one wallet benefit card and sends the user's taps on it to the right
 * place. Navigation arguments are read in onCreate. onCreateView then registers observers on
 * WalletCardDetailViewModel, builds the WalletCardDetailController that renders the RecyclerView,
 * and asks the view model for the card. Each loaded state is pushed into the controller, followed
 * by requestRebuildCollection. When the card arrives, handleLoaded starts the live-balance and
 * cost-and-coverage fetches that the card's content configuration asks for, and runs any pending
 * card action once. Click callbacks log analytics first and then pass the action to
 * routeCardAction, which calls back into navigation, sharing, printing or ordering here.
 */
package life.league.wallet.carddetails

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.announceForAccessibility
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.core.extension.printBitmap
import life.league.core.navigation.CoreNavigation
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.util.LocaleUtils
import life.league.core.util.StringProvider
import life.league.genesis.commons.compose.component.input.DropdownItem
import life.league.genesis.commons.extension.showSnackbar
import life.league.genesis.commons.widget.imagepager.ImageSource
import life.league.wallet.R as WalletResources
import life.league.wallet.analytics.onActionClicked
import life.league.wallet.analytics.onCardMenuActionClicked
import life.league.wallet.analytics.trackBenefitAccordionClicked
import life.league.wallet.analytics.trackBenefitLiveBalanceTabChange
import life.league.wallet.analytics.trackBenefitTooltip
import life.league.wallet.analytics.trackSurveyRate
import life.league.wallet.analytics.trackViewCardActionsMenu
import life.league.wallet.analytics.trackWalletBenefitDetailBackPressed
import life.league.wallet.analytics.viewWalletBenefit
import life.league.wallet.carddetails.domain.model.BenefitAction
import life.league.wallet.carddetails.livebalances.presentation.TieredLiveBalanceClickListener
import life.league.wallet.cardview.WalletCardView
import life.league.wallet.cardview.getPhoneCallButtonAction
import life.league.wallet.cardview.openActionInOtherApp
import life.league.wallet.cardview.routeCardAction
import life.league.wallet.cardview.shareBitmapFileUri
import life.league.wallet.components.actions.bottomsheet.displayBenefitActionsBottomSheet
import life.league.wallet.components.tooltip.displayTooltipBottomSheet
import life.league.wallet.components.web.WebBrowserActivity
import life.league.wallet.configuration.Wallet
import life.league.wallet.configuration.WalletKoinComponent
import life.league.wallet.configuration.WalletLogger
import life.league.wallet.configuration.WalletSettings
import life.league.wallet.databinding.ActivityWalletCardDetailBinding
import life.league.wallet.error.presentation.model.WalletErrorViewData
import life.league.wallet.landing.model.WalletBenefit
import life.league.wallet.model.GenericCard
import life.league.wallet.model.RunOutDates
import life.league.wallet.model.TooltipDefinition
import life.league.wallet.model.UnavailableActionResponse
import life.league.wallet.model.WalletCardAction
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.wallet.utils.addParamToQuery
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

/**
 * The three listener interfaces are implemented here and handed to the controller as this, so taps
 * inside the rendered list come back to this fragment's methods.
 */
class WalletCardDetailFragment :
    Fragment(),
    WalletDetailClickListener,
    TieredLiveBalanceClickListener,
    WalletKoinComponent {

    /**
     * Koin supplies this ViewModel scoped to the fragment. It holds the card, live-balance,
     * coverage, share, print and order states that the observers below react to.
     */
    private val walletCardDetailViewModel: WalletCardDetailViewModel by viewModel()
    private val analyticsTracker: AnalyticsTracker by inject()
    private val walletLogger: WalletLogger by inject()
    private val coreNavigation: CoreNavigation by inject()
    /**
     * Read lazily, so the global Wallet configuration is first touched when the chat option or
     * controller setup needs it.
     */
    private val walletSettings: WalletSettings by lazy { Wallet.configuration.settings }
    /**
     * Assigned in onCreateView. Any access before that throws, and this includes the Snackbar
     * helpers that use binding.root.
     */
    private lateinit var binding: ActivityWalletCardDetailBinding
    private lateinit var stringProvider: StringProvider
    /**
     * Assigned in setupController. The observers use it, but they only deliver values once the
     * view lifecycle is STARTED, which is after onCreateView has returned, so it is set by then.
     */
    private lateinit var controller: WalletCardDetailController

    private val args: WalletCardDetailFragmentArgs by navArgs()
    /**
     * Holds the navigation argument benefitId. It is sent to the view model and used for
     * live-balance and coverage fetches, as an empty string when null.
     */
    private var cardId: String? = null
    /**
     * Holds the navigation argument cardId, passed to getCard as an empty string when null.
     */
    private var walletCardId: String? = null
    private var walletBenefit: WalletBenefit? = null
    private var selectedCard: GenericCard? = null
    /**
     * A card action id to run automatically after the card loads. handleLoaded sets it back to
     * null once a matching action has run, so it fires at most once.
     */
    private var actionId: String? = null

    /**
     * String provider and arguments are set here, before the view exists, so every later view
     * callback can rely on them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stringProvider = StringProvider(resources)
        setHasOptionsMenu(true)
        setParamsFromArgs()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ActivityWalletCardDetailBinding.inflate(layoutInflater)

        // The back callback is bound to viewLifecycleOwner, so it is removed when this view is
        // destroyed and a fresh one is added each time the view is recreated.
        addBackButtonCallback()
        setupViews()

        // This runs after setupViews, so the observers are registered first. They cannot fire yet
        // because the view lifecycle has not reached STARTED.
        setupController()

        // This reload runs every time the view is created, including a return from the back stack.
        // The result arrives through the selectedCard observer.
        walletCardDetailViewModel.getCard(
            walletCardId.orEmpty(),
            cardId.orEmpty()
        )

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so each return from a child screen logs another view event.
        analyticsTracker.viewWalletBenefit(walletBenefit)
    }

    private fun onTooltipClicked(content: TooltipDefinition) {
        analyticsTracker.trackBenefitTooltip(content.title.orEmpty(), walletBenefit)
        displayTooltipBottomSheet(heading = content.title.orEmpty(), description = content.description.orEmpty())
    }

    /**
     * The tracked flag is the negation of expand, so expand = true is logged as isExpanding =
     * false.
     */
    override fun onAccordionClicked(tieredSystemId: String, expand: Boolean) {
        analyticsTracker.trackBenefitAccordionClicked(
            walletBenefit,
            tieredSystemId,
            isExpanding = !expand
        )
    }

    /**
     * The received value is passed to stringProvider.getString, so it is used as a string resource
     * id to obtain the tab title for analytics.
     */
    override fun onNetworkTabChange(position: Int) {
        val tabTitle = stringProvider.getString(position)
        analyticsTracker.trackBenefitLiveBalanceTabChange(tabTitle, walletBenefit, stringProvider)
    }

    /**
     * Only concrete Option items reach the view model. Any other DropdownItem kind is ignored
     * without logging.
     */
    private fun onDependentsDropDownItemSelected(option: DropdownItem) {
        if (option is DropdownItem.Option) {
            walletCardDetailViewModel.onDependentSelected(
                walletBenefit,
                walletCardId.orEmpty(),
                cardId.orEmpty(),
                option
            )
        }
    }

    /**
     * Logs the back event, then pops the nav stack. If no NavController can be found, the pop is
     * skipped and the screen stays.
     */
    private fun onClickToolbarNavBack() {
        analyticsTracker.trackWalletBenefitDetailBackPressed(
            walletBenefit
        )
        findNavControllerSafely()?.popBackStack()
    }

    /**
     * Only the URL is changed, on a copy of the action. For example, an action with systemType
     * "view_provider_services" gets the benefit's query parameters appended before routing.
     */
    override fun onActionClicked(action: WalletCardAction, view: WalletCardView?) {
        analyticsTracker.onActionClicked(benefit = walletBenefit, action = action)

        val actionWithUpdatedUrl = action.copy(url = getUpdatedActionUrl(action))

        handleClickedAction(actionWithUpdatedUrl, view)
    }

    /**
     * Every action picked in the bottom sheet is logged and then routed with the same card view,
     * so save and print can still capture the card images.
     */
    override fun onActionsMenuClicked(
        benefitActions: List<BenefitAction>,
        cardView: WalletCardView
    ) {
        analyticsTracker.trackViewCardActionsMenu(walletBenefit)
        displayBenefitActionsBottomSheet(benefitActions) { action ->
            analyticsTracker.onCardMenuActionClicked(
                walletBenefit,
                action
            )
            handleClickedAction(action, cardView)
        }
    }

    /**
     * Logs the survey rating and the optional feedback, then opens the pre-formatted URL as a
     * deeplink.
     */
    override fun feedbackWidgetClicked(formattedUrl: String, rate: String, feedback: String?) {
        analyticsTracker.trackSurveyRate(walletBenefit, rate, feedback)
        coreNavigation.navigateToDeeplink(requireActivity(), formattedUrl, true, false)
    }

    /**
     * routeCardAction looks at the action and calls exactly one of these lambdas. With a null
     * view, as on the pending-action path from handleLoaded, save and print do nothing because the
     * view-safe calls skip them. Order card always uses the benefitId argument, not the action's
     * data.
     */
    private fun handleClickedAction(
        action: WalletCardAction,
        view: WalletCardView?
    ) {
        routeCardAction(
            context = requireContext(),
            action = action,
            startActivity = {
                startActivity(it)
            },
            handleDeeplink = {
                coreNavigation.navigateToDeeplink(
                    requireActivity(),
                    it,
                    true,
                    false,
                    navController = findNavControllerSafely()
                )
            },
            openBrowser = { title, htmlContent ->
                startActivity(
                    Intent(
                        WebBrowserActivity.fromHtml(
                            requireContext(),
                            htmlContent,
                            title
                        )
                    )
                )
            },
            openIntent = {
                requireActivity().openActionInOtherApp(it, walletLogger)
            },
            unavailableActionClicked = { unavailableActionResponse, subtitleTextSecondary ->
                navigateToErrorScreen(unavailableActionResponse, subtitleTextSecondary)
            },
            onTooltipClicked = { title: String, description: String ->
                displayTooltipBottomSheet(heading = title, description = description)
            },
            saveCard = {
                onSaveCardClicked(view, action)
            },
            printCard = {
                onPrintCardClicked(view, action)
            },
            orderCard = {
                onOrderCardClicked(args.benefitId.orEmpty(), action)
            }
        )
    }

    private fun onSaveCardClicked(view: WalletCardView?, action: WalletCardAction) {
        // Work happens only after the card view supplies its image sides, so nothing is shared or
        // logged if the view is null or produces no callback.
        view?.getCardImageSides { sides ->
            walletCardDetailViewModel.onClickShare(requireContext(), sides)
            analyticsTracker.onActionClicked(benefit = walletBenefit, action = action)
        }
    }

    private fun onPrintCardClicked(view: WalletCardView?, action: WalletCardAction) {
        view?.getCardImageSides { sides ->
            walletCardDetailViewModel.onClickPrintMedicalCard(sides)
            analyticsTracker.onActionClicked(benefit = walletBenefit, action = action)
        }
    }

    private fun onOrderCardClicked(benefitId: String, action: WalletCardAction) {
        // The result comes back through the orderNewCardStateFlow observer, which navigates on
        // Loaded.
        walletCardDetailViewModel.onOrderNewCardAction(benefitId)
        analyticsTracker.onActionClicked(benefit = walletBenefit, action = action)
    }

    /**
     * Null URLs become empty strings. Only "view_provider_services" is changed. Every other
     * systemType returns the URL as it is.
     */
    private fun getUpdatedActionUrl(action: WalletCardAction): String {
        return when (action.systemType) {
            "view_provider_services" -> {
                action.url.orEmpty() + getCardProps(walletBenefit)
            }
            else -> action.url.orEmpty()
        }
    }

    private fun navigateToOrderNewCard(data: OrderNewCardData) {
        // navigateSafely is reached only when a NavController is found; with none, nothing happens
        // here.
        findNavControllerSafely()?.navigateSafely(
            WalletCardDetailFragmentDirections.toWalletOrderNewCardFragment(
                data,
                walletBenefit
            )
        )
        // The view model is told right after navigating. A LiveData redelivers its latest value to
        // the observer of each newly created view, so an order state left at Loaded would start
        // this navigation again on return.
        walletCardDetailViewModel.onNavigatedToOrderNewCard()
    }

    private fun navigateToErrorScreen(
        unavailableActionResponse: UnavailableActionResponse,
        subtitleTextSecondary: String? = null
    ) {
        // A null logoUrl becomes an empty URL source. The secondary subtitle travels to the error
        // screen as its analytics screen name.
        val data = WalletErrorViewData(
            title = unavailableActionResponse.title,
            description = unavailableActionResponse.description,
            imageSource = ImageSource.UrlSource(unavailableActionResponse.logoUrl.orEmpty()),
            analyticsScreenName = subtitleTextSecondary
        )

        // A phone-call button action built from the same response goes to the error screen along
        // with the benefit.
        findNavControllerSafely()?.navigateSafely(
            WalletCardDetailFragmentDirections.toErrorFragment(
                data,
                getPhoneCallButtonAction(unavailableActionResponse, requireContext()),
                walletBenefit
            )
        )
    }

    /**
     * The layout manager has to be set before the controller is attached. After that, the member
     * and group ids request is started.
     */
    private fun setupController() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The view model owns this coverage controller, so its state outlives the fragment's view.
        val coverageController = walletCardDetailViewModel.coverageController

        controller = WalletCardDetailController(
            detailUiListener = this,
            tieredLiveBalanceListener = this,
            coverageController = coverageController,
            onRetryClick = { fetchCoverageAndCoverage(cardId.orEmpty()) },
            onTooltipClicked = ::onTooltipClicked,
            onDependentsDropDownItemSelected = ::onDependentsDropDownItemSelected,
            walletBenefit = walletBenefit,
            benefitId = cardId.orEmpty(),
            analyticsTracker = analyticsTracker,
            stringProvider = StringProvider(resources),
            locale = LocaleUtils.getCurrentLocale(requireContext()),
            context = requireContext(),
            onDescriptionLinkClick = {
                coreNavigation.navigateToDeeplink(
                    requireActivity(),
                    it,
                    true,
                    false,
                    navController = findNavControllerSafely()
                )
            },
            lifecycleOwner = viewLifecycleOwner,
            policyInformationDetailsConfiguration = walletSettings.policyInformationDetailsConfiguration
        )

        binding.recyclerView.setController(controller)
        walletCardDetailViewModel.getMemberAndGroupIds()
    }

    /**
     * Only registrations happen here. None of these observers receives a value until the view
     * lifecycle is STARTED.
     */
    private fun setupViews() {
        setupToolbar()
        observeData()
        setupBitmapFileUriStateObserver()
        setupPrintCardStateObserver()
    }

    private fun observeData() {
        observeSelectedCard()
        observeLiveBalances()
        observeCardBanner()
        observeCostAndCoverage()
        observeFeedbackWidget()
        observeDropdown()
        observeOrderNewCardAction()
    }

    private fun setupPrintCardStateObserver() {
        with(walletCardDetailViewModel) {
            // On Failed, the error text is resolved against the context. On Loaded, the bitmap is
            // printed under a localised file name. If the fragment is detached, context is null
            // and printing is skipped.
            printCardState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is Failed -> {
                        showPrintCardError(state.getErrorMessage(requireContext()))
                    }
                    is Loading, is Uninitialized -> Unit
                    is Loaded -> {
                        context?.printBitmap(state.data, stringProvider.getString(WalletResources.string.wallet_print_medical_card_file_name))
                    }
                }
            }
        }
    }

    private fun setupBitmapFileUriStateObserver() {
        with(walletCardDetailViewModel) {
            // On Loaded, the file URI is handed to the system share flow. On Failed, only a
            // generic Snackbar message is shown.
            bitmapFileUriState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is Failed -> {
                        showSaveCardError()
                    }
                    is Loading, is Uninitialized -> {
                        // nothing
                    }
                    is Loaded -> {
                        shareBitmapFileUri(requireContext(), state.data)
                    }
                }
            }
        }
    }

    private fun observeDropdown() {
        // This collector runs on the view's lifecycleScope, and only while the view is at least
        // STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // A null dropdown state becomes an empty list, so the dependents dropdown is cleared
            // rather than keeping stale items.
            walletCardDetailViewModel
                .dropdownStateFlow
                .collect { dropdownState ->
                    controller.setDependentsDropdownItems(dropdownState.orEmpty())
                    controller.requestRebuildCollection()
                }
        }
    }

    private fun observeFeedbackWidget() {
        with(walletCardDetailViewModel) {
            // The widget data is stored in the controller without a rebuild request here.
            feedbackWidgetData.observe(viewLifecycleOwner) { data ->
                controller.setFeedbackWidgetData(data)
            }
        }
    }

    private fun observeCostAndCoverage() {
        with(walletCardDetailViewModel) {
            // Failed and Loaded states both go to the controller, which decides whether to render
            // data or an error. Only Loading shows the coverage progress bar.
            providerServicesData.observe(viewLifecycleOwner) { providerServicesState ->
                when (providerServicesState) {
                    is Failed, is Loaded -> {
                        hideCoverageProgressBar()
                        controller.updateCoverageData(providerServicesState)
                        controller.requestRebuildCollection()
                    }
                    is Loading -> {
                        showCoverageProgressBar()
                    }
                    is Uninitialized -> Unit
                }
            }
        }
    }

    private fun observeCardBanner() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view stops and collects again when
            // it restarts, so the current banners are applied after each return.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                walletCardDetailViewModel.cardBanners.collect { cardBanner ->
                    controller.setCardBanners(cardBanner)
                    controller.requestRebuildCollection()
                }
            }
        }
    }

    private fun observeLiveBalances() {
        with(walletCardDetailViewModel) {
            // A failure's errorMessage is handed to the controller as the live-balance error code.
            // Both Failed and Loaded hide the progress bar before the rebuild.
            liveBalancesData.observe(viewLifecycleOwner) { liveBalancesState ->
                when (liveBalancesState) {
                    is Failed -> {
                        hideLiveBalancesProgressBar()
                        controller.setLiveBalancesErrorCode(liveBalancesState.errorMessage)
                        controller.requestRebuildCollection()
                    }
                    is Loading -> {
                        showLiveBalancesProgressBar()
                    }
                    is Loaded -> {
                        hideLiveBalancesProgressBar()
                        controller.updateLiveBalancesViewData(liveBalancesState.data)
                        controller.requestRebuildCollection()
                    }
                    is Uninitialized -> Unit
                }
            }
        }
    }

    private fun observeOrderNewCardAction() {
        with(walletCardDetailViewModel) {
            // Only Loaded has an effect, and it navigates. Failed, Loading and Uninitialized are
            // ignored.
            orderNewCardStateFlow.observe(viewLifecycleOwner) { orderNewCardAction ->
                when (orderNewCardAction) {
                    is Failed -> {
                        // Nothing.
                    }
                    is Loading -> {
                    }
                    is Loaded -> {
                        navigateToOrderNewCard(orderNewCardAction.data)
                    }
                    is Uninitialized -> {
                        // Nothing.
                    }
                }
            }
        }
    }

    private fun observeSelectedCard() {
        with(walletCardDetailViewModel) {
            // While the card loads, the live-balance progress bar stands in as the page loading
            // indicator. A failure turns into the retryable error row.
            selectedCard.observe(viewLifecycleOwner) { selectedCardState ->
                when (selectedCardState) {
                    is Failed -> handleLiveBalancesFailure()
                    is Loading -> {
                        showLiveBalancesProgressBar()
                    }
                    is Loaded -> {
                        handleLoaded(
                            selectedCardState.data.genericCard,
                            selectedCardState.data.isClinicalProgramsEnabled,
                            selectedCardState.data.showBenefitStatusBannerCreated,
                            selectedCardState.data.showBenefitStatusBannerPending,
                            selectedCardState.data.showBenefitStatusBannerExpired,
                            selectedCardState.data.runOutDates,
                            selectedCardState.data.isRetryButtonClicked
                        )
                    }
                    is Uninitialized -> {}
                }
            }
        }
    }

    /**
     * Runs each time the card reaches Loaded, including after a retry.
     */
    private fun handleLoaded(
        selectedCard: GenericCard,
        clinicalProgramsEnabled: Boolean,
        showBenefitStatusBannerCreated: Boolean,
        showBenefitStatusBannerPending: Boolean,
        showBenefitStatusBannerExpired: Boolean,
        runOutDates: RunOutDates,
        isRetryButtonClicked: Boolean
    ) {
        // Used to announce to talkback users that the page has been 'successfully' reloaded.
        if (isRetryButtonClicked) {
            announceAccessibilityLoadingComplete()
        }
        // Makes the list visible again after the retry handler hid it.
        binding.recyclerView.setVisibility(View.VISIBLE)
        hideLiveBalancesProgressBar()
        // Both fetches run only when cardId is set and the card's content configuration enables
        // them.
        handleLiveBalances(selectedCard)
        handleCostAndCoverage(selectedCard)
        setupHtmlCard(selectedCard)
        controller.setupClinicalProgramsFlag(clinicalProgramsEnabled)
        controller.setupBenefitStatusBannerCreatedFlag(showBenefitStatusBannerCreated)
        controller.setupBenefitStatusBannerPendingFlag(showBenefitStatusBannerPending)
        controller.setupBenefitStatusBannerExpiredFlag(showBenefitStatusBannerExpired)
        controller.setupBenefitRunOutDates(runOutDates)
        // Clears any error row left by an earlier failed load before the rebuild.
        controller.setupError(false)
        controller.requestRebuildCollection()

        // Performing the pending card action once the card detail is loaded
        actionId?.let { cardActionId ->
            selectedCard.actions?.find { it.id == cardActionId }?.let { action ->
                handleClickedAction(action, null)
                actionId = null
            }
        }
        this.selectedCard = selectedCard
    }

    private fun fetchCoverageAndCoverage(cardId: String) {
        walletCardDetailViewModel.getCostAndCoverage(cardId)
    }

    private fun fetchLiveBalances(cardId: String, benefitTitle: String) {
        walletCardDetailViewModel.getLiveBalancesData(cardId, benefitTitle)
    }

    /**
     * Nothing is fetched when cardId is null, the card has no content configuration, or live
     * balances are turned off.
     */
    private fun handleLiveBalances(card: GenericCard) {
        cardId?.let { id ->
            card.contentConfiguration?.let { configuration ->
                if (configuration.showUserLiveBalances) {
                    fetchLiveBalances(id, card.benefitTitle)
                }
            }
        }
    }

    /**
     * Same guards as live balances, but keyed on the showCostAndCoverage flag.
     */
    private fun handleCostAndCoverage(card: GenericCard) {
        cardId?.let { id ->
            card.contentConfiguration?.let { configuration ->
                if (configuration.showCostAndCoverage) {
                    fetchCoverageAndCoverage(id)
                }
            }
        }
    }

    /**
     * The list is shown so that the error row can be seen. The retry callback hides the list and
     * calls getCard again, with true as the third argument.
     */
    private fun handleLiveBalancesFailure() {
        hideLiveBalancesProgressBar()
        with(binding) {
            recyclerView.setVisibility(View.VISIBLE)
        }
        controller.setupError(true) {
            binding.recyclerView.setVisibility(View.GONE)
            walletCardDetailViewModel.getCard(
                walletCardId.orEmpty(),
                cardId.orEmpty(),
                true
            )
        }
        controller.requestRebuildCollection()
    }

    private fun setupHtmlCard(card: GenericCard) {
        // The card is wrapped as WalletCardData so the controller can render the card image
        // section.
        controller.updateHtmlCard(WalletCardView.WalletCardData(card))
    }

    private fun setupToolbar() {
        setupChatMenuOption()
        // The toolbar's own back button logs analytics and pops the nav stack. It does not go
        // through the dispatcher callback below.
        binding.toolbar.onClickNavBack = {
            onClickToolbarNavBack()
        }
        binding.toolbar.setElevation(0f)
        binding.toolbar.setTouchscreenBlocksFocus(false)
    }

    private fun setupChatMenuOption() {
        // The chat button is added only when the settings turn it on.
        if (!walletSettings.showBenefitDetailChatMenuOption) return
        binding.toolbar.setToolbarButton(
            icon = WalletResources.drawable.ic_chat_default,
            label = resources.getString(WalletResources.string.wallet_chat)
        ) {
            // Opens the care landing path as a deeplink through the same core navigation used for
            // other deeplinks.
            coreNavigation.navigateToDeeplink(
                requireActivity(),
                CARE_LANDING_DEEPLINK,
                true,
                false,
                navController = findNavControllerSafely()
            )
        }
    }

    private fun showCoverageProgressBar() {
        binding.coverageProgressBar.setVisibility(View.VISIBLE)
    }

    private fun hideCoverageProgressBar() {
        binding.coverageProgressBar.setVisibility(View.GONE)
    }

    private fun showLiveBalancesProgressBar() {
        binding.liveBalancesProgressBar.setVisibility(View.VISIBLE)
    }

    private fun hideLiveBalancesProgressBar() {
        binding.liveBalancesProgressBar.setVisibility(View.GONE)
    }

    /**
     * The controller calls this through the detail listener to set the toolbar text. A null
     * subtitle is passed on unchanged.
     */
    override fun setToolbarInfo(title: String, subtitle: String?) {
        binding.toolbar.title = title
        binding.toolbar.subtitle = subtitle
    }

    override fun setToolbarColor(color: Int) {
        // The int is converted to a Compose Color, read as a packed ARGB value.
        binding.toolbar.backgroundColor = Color(color)
    }

    /**
     * The first back press logs analytics, disables this callback, and dispatches back again, so
     * the next handler performs the real navigation. Without disabling it first, the nested
     * onBackPressed would call this same callback again.
     */
    private fun addBackButtonCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isEnabled) {
                        isEnabled = false
                        analyticsTracker.trackWalletBenefitDetailBackPressed(walletBenefit)
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        )
    }

    private fun announceAccessibilityLoadingComplete() {
        // Tells screen-reader users that a retried load has finished.
        requireContext().announceForAccessibility(
            stringProvider.getString(WalletResources.string.wallet_loading_complete)
        )
    }

    /**
     * Copies the navigation arguments into fields that the rest of the class reads. Note the
     * pairing: benefitId goes to cardId, and cardId goes to walletCardId.
     */
    private fun setParamsFromArgs() {
        cardId = args.benefitId
        walletCardId = args.cardId
        walletBenefit = args.card
        actionId = args.cardActionId
    }

    private fun showSaveCardError() {
        // Shows a fixed localised message, because the Failed share state carries no text that is
        // used here.
        requireContext().showSnackbar(
            binding.root,
            getString(WalletResources.string.wallet_image_save_error_message)
        )
    }

    private fun showPrintCardError(message: String) {
        requireContext().showSnackbar(binding.root, message)
    }

    /**
     * Builds query parameters from the benefit through addParamToQuery, in a fixed order. The card
     * status is added as its enum name. A null benefit yields an empty string, so the URL is left
     * unchanged.
     */
    private fun getCardProps(benefit: WalletBenefit?): String {
        val paramsString: StringBuilder = StringBuilder()
        benefit?.let {
            paramsString.addParamToQuery("id", it.id)
            paramsString.addParamToQuery("walletCardId", it.walletCardId)
            paramsString.addParamToQuery("benefitName", it.benefitName)
            paramsString.addParamToQuery("cardStatus", it.cardStatus.name)

            paramsString.addParamToQuery("vendorId", it.vendorId)
            paramsString.addParamToQuery("categoryId", it.categoryId)
            paramsString.addParamToQuery("type", it.type)
            paramsString.addParamToQuery("benefitSource", it.benefitSource)
        }

        return paramsString.toString()
    }

    companion object {
        const val LIVE_BALANCE_TOOLTIP_TAG = "LiveBalanceTooltipDialog"
    }
}

/**
 * A relative deeplink path handed to core navigation when the chat button is tapped.
 */
private const val CARE_LANDING_DEEPLINK = "member/get-care"
