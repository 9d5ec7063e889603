/*
 * Builds a care home page whose view holds an optional Compose toolbar with tab buttons, a
 * Masonry-driven home screen, a list driven by TriageMenuController and a tab content area.
 * Dependencies are read from CareHomePage.component when the fragment is constructed. Each
 * onResume starts collecting the view model's state, and onPause cancels that collection. Loaded
 * data is copied into Compose MutableState fields that the toolbar actions read, and is also
 * handed to the list's controller. The selected tab flow decides which area is visible, and the
 * controller's navigation callbacks route through the nav controller, with unhandled deeplinks
 * opening in an internal browser.
 */
package life.league.carehome.presentation.carehome

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import app.datetime.actionPrimaryColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import life.league.care_home.R
import life.league.care_home.databinding.FragmentCareHomePageBinding
import life.league.carehome.CareHomePage
import life.league.carehome.analytics.CareHomeAnalyticsTracker
import life.league.carehome.analytics.HomePageAnalyticsEvents
import life.league.carehome.analytics.LiveChatAnalyticsTracker
import life.league.carehome.analytics.MasonryCareHomeAnalyticsTracker
import life.league.carehome.analytics.openActionsMenu
import life.league.carehome.analytics.openAppointmentList
import life.league.carehome.analytics.openQuickActionMenu
import life.league.carehome.presentation.carehome.controller.TriageMenuController
import life.league.carehome.presentation.compponents.CareHomeTopAppBar
import life.league.carehome.presentation.compponents.tab.CareTab
import life.league.carehome.presentation.masonry.MasonryCareHomeScreen
import life.league.carehome.presentation.model.QuickActionDetailUIModel
import life.league.carehome.presentation.model.QuickActionMenuItemUIModel
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueUiServices
import life.league.core.extension.displayErrorDialog
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.getStringIfAdded
import life.league.core.extension.handleNavigation
import life.league.core.extension.navigateSafely
import life.league.core.internal.extensions.openInInternalBrowser
import life.league.core.navigation.deprecated.NavigationTarget
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.properties.viewBinding
import life.league.core.util.Log
import life.league.core.util.StringProvider
import life.league.genesis.commons.GDSCommonsEngine
import life.league.genesis.commons.extension.toggleGoneVisibility
import life.league.genesis.commons.widget.dialog.ActionBottomSheetDialog
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.data.models.MasonryRemoteParameters
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.servicebooking.contract.navigation.navigateToViewAllAppointments

/**
 * Implements TriageMenuController.Listener, so the list's controller calls back into this fragment
 * for navigation and for toggling the provider list.
 */
class CareHomePageFragment : Fragment(), TriageMenuController.Listener {
    /**
     * layoutInflater is the inflater returned by onGetLayoutInflater, so the binding's views are
     * inflated with the GDS theme applied.
     */
    private val binding: FragmentCareHomePageBinding by viewBinding { FragmentCareHomePageBinding.inflate(layoutInflater) }
    private val viewModel: CareHomePageViewModel by viewModels { CareHomePage.component.viewModelFactory }
    private val analytics: AnalyticsTracker = CareHomePage.component.analyticsTracker
    private val careHomeAnalyticsTracker: CareHomeAnalyticsTracker = CareHomePage.component.careHomeAnalyticsTracker
    private val liveChatAnalyticsTracker: LiveChatAnalyticsTracker = CareHomePage.component.liveChatAnalyticsTracker
    /**
     * Read once at construction; setupMasonryHomeContent passes it both as the screen's config key
     * and to the analytics tracker.
     */
    private val masonryConfigKey: String = CareHomePage.component.masonryConfigKey()
    private val leagueUiServices: LeagueUiServices = CareHomePage.component.leagueUiServices
    private val masonryRootLoader: (@Composable () -> Unit)? = CareHomePage.component.masonryRootLoader()
    private val customMasonryControllers: ((MasonryEngineController) -> Unit)? =
        CareHomePage.component.customMasonryControllers()
    /**
     * Compared against the literal "1.5" to decide whether the Masonry screen gets an analytics
     * tracker.
     */
    private val masonryVersion: String = CareHomePage.component.masonryAppVersion()
    private val navigationRouter = CareHomePage.component.navigationRouter
    /**
     * Lazy because resources needs the fragment attached to a context, which is not yet true while
     * its fields are initialised; the first access happens in onCreateView.
     */
    private val controller: TriageMenuController by lazy {
        TriageMenuController(this, StringProvider(resources), analytics)
    }

    /**
     * Holds the current state collection so onPause can cancel it; onResume replaces it with a new
     * job.
     */
    private var stateJob: Job? = null

    /**
     * These MutableState fields link the state collector to the toolbar composition: writing a
     * value recomposes whatever reads it. Each stays null or false until the first Loaded state
     * arrives.
     */
    private val upcomingAppointments: MutableState<UpcomingAppointmentsState?> = mutableStateOf(null)
    private val canShowChatHistory: MutableState<Boolean> = mutableStateOf(false)
    private val careTeamState: MutableState<CareTeamState?> = mutableStateOf(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sent every time the view is created, so recreating the view sends the event again.
        analytics.openQuickActionMenu()
        binding.apply {
            // When the view model hides the toolbar, setupToolbar is never called, so neither the
            // action buttons nor the tab row are composed.
            if (viewModel.shouldShowToolBar()) {
                toolbar.visibility = View.VISIBLE
                setupToolbar()
            } else {
                toolbar.visibility = View.GONE
            }

            setupTabContent()
            setupMasonryHomeContent()
            // The triage menu's models (the chat providers) are shown in the page's list.
            recyclerView.setController(controller)
        }
        return binding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Wraps the context in the GDS theme style so every view inflated by this fragment uses
        // that theme.
        return inflater.cloneInContext(ContextThemeWrapper(requireContext(), GDSCommonsEngine.theme.style))
    }

    override fun onPause() {
        super.onPause()
        // Stops state updates while paused; because setupStateJob launches in the view lifecycle
        // scope, the job also ends when the view is destroyed.
        stateJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // The view-loaded event is sent on every resume, before the state collection restarts.
        viewModel.input.setAnalyticEvent(HomePageAnalyticsEvents.ViewLoaded.INSTANCE)
        setupStateJob()
    }

    @SuppressLint("ComposableInFragment")
    @Composable
    private fun AppointmentListAction(
        @DrawableRes icon: Int
    ) {
        // Sends both analytics events before navigating, so they are recorded even when no nav
        // controller is found.
        IconButton(
            onClick = {
                analytics.openAppointmentList()
                careHomeAnalyticsTracker.trackAppointmentList()
                navigateToAppointmentList()
            }
        ) {
            GenesisIcon(
                icon = icon,
                contentDescription = stringResource(id = R.string.care_home_menu_appointments_content_description),
                tint = actionPrimaryColor()
            )
        }
    }

    private fun navigateToChatHistory() {
        // When the fragment is detached, activity is null and the tap does nothing.
        activity?.also {
            it.handleNavigation(NavigationTarget(49), false)
        }
    }

    private fun setCarePageGenesisContent(
        composeView: ComposeView,
        surfaceColorProvider: @Composable (() -> Color) = CareHomePage.component.surfaceColor(),
        content: @Composable () -> Unit
    ) {
        composeView.setContent {
            // Wraps all content in GenesisTheme, using the provider as the background colour.
            GenesisTheme(background = surfaceColorProvider, content = content)
        }
    }

    private fun setLoadingState(isLoading: Boolean) {
        // Called with true for Uninitialized and Loading, and with false for Loaded and Failed.
        binding.loadingFrame.toggleGoneVisibility(isLoading)
    }

    private fun setupMasonryHomeContent() {
        binding.careMasonryHome.also {
            setCarePageGenesisContent(composeView = it) {
                // The tracker is built again on each recomposition of this content. Only the exact
                // string "1.5" gets one; any other version, for example "2.0", passes null.
                val tracker = if (masonryVersion == "1.5") {
                    MasonryCareHomeAnalyticsTracker(
                        analyticsTracker = analytics,
                        productArea = "get care",
                        careHomeAnalyticsTracker = careHomeAnalyticsTracker,
                        liveChatAnalyticsTracker = liveChatAnalyticsTracker,
                        configKey = masonryConfigKey
                    )
                } else {
                    null
                }

                MasonryCareHomeScreen(
                    configKey = masonryConfigKey,
                    masonryVersion = masonryVersion,
                    leagueUiServices = leagueUiServices,
                    analyticsTracker = tracker,
                    handleDeeplink = this::navigateToDeeplink,
                    handleConfigFetchError = {
                        Log.e(TAG, "Error when fetching config: $it")
                        activity?.also { activity ->
                            activity.displayErrorDialog()
                        }
                    },
                    parameters = MasonryRemoteParameters(viewModel.getMasonryParameters()),
                    customRootLoader = masonryRootLoader,
                    onControllerCreated = customMasonryControllers,
                    tenantIdToken = viewModel.getTenantIdToken()
                )
            }
        }
    }

    private fun setupStateJob() {
        // flowOn(Dispatchers.IO) affects only the upstream flow. onEach runs in lifecycleScope,
        // which is bound to the main dispatcher, so the view and state updates below happen on the
        // main thread.
        stateJob = viewModel.state
            .flowOn(Dispatchers.IO)
            .onEach { state ->
                when (state) {
                    is Failed -> {
                        setLoadingState(false)
                        // The loading frame is hidden first; when context is null, no error dialog
                        // is shown.
                        context?.run {
                            displayErrorDialog(
                                errorMessage = getStringIfAdded(R.string.care_home_error)
                            )
                        }
                    }
                    is Loaded -> {
                        setLoadingState(false)
                        // Each write triggers recomposition of the toolbar actions. A non-null
                        // value here, for example, makes the appointment list button appear.
                        upcomingAppointments.value = state.data.upcomingAppointments
                        canShowChatHistory.value = state.data.canShowChatHistory
                        careTeamState.value = state.data.careTeamState
                        // The whole Loaded payload goes to the list's controller, so the list and
                        // the toolbar are updated from the same state emission.
                        controller.state = state.data
                    }
                    is Uninitialized,
                    is Loading -> {
                        // Both the Uninitialized and Loading states show the loading frame.
                        setLoadingState(true)
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupTabContent() {
        // Collection restarts each time the fragment's view reaches STARTED and stops below it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectedComposeTab.collect { tab ->
                    binding.careMasonryHome.isVisible = tab == null
                    binding.recyclerView.isVisible = tab == null
                    binding.tabContent.isVisible = tab != null
                }
            }
        }
        binding.tabContent.also {
            setCarePageGenesisContent(composeView = it) {
                // The composition collects the same flow separately. With an initial value of
                // null, nothing renders until a tab is selected.
                val tabState by viewModel.selectedComposeTab.collectAsStateWithLifecycle(initialValue = null)

                // Each selected tab draws its own content; it receives null as its argument.
                tabState?.let { currentTab ->
                    currentTab.Content(null)
                }
            }
        }
    }

    private fun setupToolbar() = with(binding.toolbar) {
        // The colour provider is fetched outside the composition and invoked inside the Column,
        // where composable calls are allowed.
        val globalSurfaceColor = CareHomePage.component.surfaceColor()
        setCarePageGenesisContent(this) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val surfaceColor: Color = globalSurfaceColor()
                CareHomeTopAppBar(
                    title = stringResource(id = R.string.care_home_menu_title),
                    surfaceColor = surfaceColor,
                    actions = {
                        val upcoming by remember { upcomingAppointments }
                        val showChatHistory by remember { canShowChatHistory }
                        when {
                            // The appointment button has priority. When appointments exist it is
                            // the only action, even if chat history is also allowed, and when
                            // neither applies the bar has no action. remember returns the same
                            // MutableState object, so reading it through the delegate subscribes
                            // to later writes.
                            upcoming != null -> {
                                AppointmentListAction(
                                    icon = R.drawable.ic_clipboard_outline
                                )
                            }
                            showChatHistory -> {
                                IconButton(onClick = ::showChatHistoryModal) {
                                    GenesisIcon(
                                        icon = R.drawable.ic_appbar_menu,
                                        contentDescription = stringResource(id = R.string.care_home_menu_title),
                                        tint = actionPrimaryColor()
                                    )
                                }
                            }
                        }
                    }
                )
                // Starts as an empty list, so the tab row is absent until the flow emits at least
                // one tab.
                val tabs by viewModel.tabState.collectAsStateWithLifecycle(initialValue = emptyList())
                if (tabs.isNotEmpty()) {
                    Row(
                        modifier = Modifier.selectableGroup(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Every tab has weight 1f, so the row is split equally; with three tabs,
                        // each takes a third of the width.
                        tabs.forEachIndexed { index, tabState ->
                            val title by tabState.tab.title.collectAsStateWithLifecycle(initialValue = "")
                            // The badge starts as null and each tab's title starts empty until
                            // that tab's flows emit.
                            val badge by tabState.tab.badge.collectAsStateWithLifecycle(initialValue = null)
                            CareTab(
                                modifier = Modifier.weight(1f),
                                title = title,
                                selected = tabState.selected,
                                badge = badge
                            ) {
                                // Only the index is sent to the view model; the selected flag
                                // comes back through a later tabState emission.
                                viewModel.input.tabSelected(index)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showChatHistoryModal() {
        analytics.openActionsMenu()
        // Builds a bottom sheet with a single action that leads to chat history.
        ActionBottomSheetDialog.Builder()
            .setTitle(getString(R.string.care_home_menu_chat_history_modal_title))
            .addAction(
                ActionBottomSheetDialog.Action(
                    AppCompatResources.getDrawable(requireContext(), R.drawable.ic_chat_history),
                    getString(R.string.care_home_view_chat_history)
                ) {
                    // The analytic event is sent before navigation begins.
                    viewModel.input.setAnalyticEvent(HomePageAnalyticsEvents.ChatHistoryClicked.INSTANCE)
                    navigateToChatHistory()
                }
            )
            .showCloseButton(true)
            .addOnCancelListener {}
            .show(parentFragmentManager)
    }

    override fun navigateToDeeplink(url: String) {
        // The router reports whether it handled the URI. A false result, for example for a web URL
        // it does not recognise, makes the code open the URL in the internal browser instead.
        val uri = Uri.parse(url)
        // findNavController throws when the fragment has no nav controller, unlike the
        // findNavControllerSafely calls below.
        navigationRouter.navigateToDeeplink(
            uri = uri,
            controller = findNavController()
        ).takeIf { handled -> !handled }?.also {
            // When the fragment has no context, the browser fallback is skipped.
            context?.run {
                openInInternalBrowser(url)
            }
        }
    }

    /**
     * When no nav controller is found, the call does nothing.
     */
    override fun navigateToAppointmentList() {
        findNavControllerSafely()?.also { controller ->
            controller.navigateToViewAllAppointments(requireContext())
        }
    }

    /**
     * The sub-menu destination receives the item's id and title as navigation arguments.
     */
    override fun navigateToSeparatedSubMenu(quickActionMenu: QuickActionMenuItemUIModel) {
        findNavControllerSafely()?.also { controller ->
            controller.navigateSafely(
                directions = CareHomePageFragmentDirections.navigateToSubMenu(
                    quickActionId = quickActionMenu.id,
                    title = quickActionMenu.title
                )
            )
        }
    }

    /**
     * The whole detail model is passed as a navigation argument, together with a fixed second
     * argument.
     */
    override fun navigateToSubMenu(quickActionDetail: QuickActionDetailUIModel) {
        findNavControllerSafely()?.also { controller ->
            controller.navigateSafely(
                directions = CareHomePageFragmentDirections.onSubMenu(quickActionDetail, 2)
            )
        }
    }

    /**
     * Only forwards the request to the view model; the list changes when the next Loaded state
     * reaches controller.state.
     */
    override fun toggleShowAllProviders() {
        viewModel.input.toggleShowAllProviders()
    }

    private companion object {
        /**
         * The log tag used when a Masonry config fetch fails.
         */
        private const val TAG = "CareHomePageFragment"

        @Deprecated("Not used")
        const val MASONRY_CONFIG_KEY = "MASONRY_CONFIG_KEY"
    }
}
