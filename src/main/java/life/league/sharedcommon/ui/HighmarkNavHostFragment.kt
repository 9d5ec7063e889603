/*
 * Hosts the app's main navigation: a nested NavHostFragment whose graph is inflated when the view
 * is created, a bottom navigation bar bound to it, a Compose toolbar slot and a live chat bubble.
 * Destination changes decide whether the bottom bar and chat bubble show and which toolbar the
 * view model exposes, and the view model's state, toolbar and modal flows are collected back into
 * the views. Survey and in-app review lifecycle observers are attached to the view lifecycle
 * before navigation is set up. Masonry engine actions for title setting, deeplink redirects and
 * back navigation are registered on a global action map and act only while this fragment is added
 * and visible.
 */
package life.league.sharedcommon.ui

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.core.net.toUri
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.core.view.size
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.android.navigation.SentryNavigationListener
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.navigateSafely
import life.league.core.navigation.NavigationRouter
import life.league.core.navigation.navigateSafely
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.masonry.ux.engine.MasonryEngine
import life.league.masonry.ux.engine.action.defaults.MasonryDeeplinkAction
import life.league.masonry.ux.engine.action.defaults.MasonrySetTitleAction
import life.league.sharedcommon.MainNavGraphDirections
import life.league.sharedcommon.R
import life.league.sharedcommon.databinding.FragmentHighmarkNavHostBinding
import life.league.sharedcommon.features.appreview.InAppReviewObserver
import life.league.sharedcommon.features.qualtrics.ChatQualtricsLifecycleObserver
import life.league.sharedcommon.features.qualtrics.HomeQualtricsLifecycleObserver
import life.league.sharedcommon.ui.util.MainNavGraphInflater
import life.league.sharedcommon.ui.util.viewBinding
import life.league.sharedcommon.ui.widgets.HighmarkToolbar
import life.league.sharedcommon.util.extensions.makeDraggable

@AndroidEntryPoint
class HighmarkNavHostFragment : Hilt_HighmarkNavHostFragment() {

    @Inject
    internal lateinit var mainNavGraphInflaterFactory: MainNavGraphInflater.Factory

    @Inject
    internal lateinit var inAppReviewObserverFactory: InAppReviewObserver.Factory

    @Inject
    internal lateinit var chatQualtricsLifecycleObserver: ChatQualtricsLifecycleObserver

    @Inject
    internal lateinit var navigationRouter: NavigationRouter

    @Inject
    internal lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Scoped to this fragment, so the same view model instance survives view recreation and the
     * navigation graph is rebuilt from its current state.
     */
    private val highmarkNavHostViewModel: HighmarkNavHostViewModel by viewModels()

    /**
     * Added in onResume and removed in onPause, so destination changes are recorded only while
     * this fragment is resumed.
     */
    private val sentryNavListener = SentryNavigationListener()

    /**
     * Held lazily so that the same listener instance is added in setupDestinationListener and
     * later removed in onDestroyView; a fresh lambda would not match on removal. Binding and view
     * lifecycle are read when the listener fires, not when it is created.
     */
    private val destinationNavListener by lazy {
        NavController.OnDestinationChangedListener { _,
                                                     destination,
                                                     _
            ->
            binding.bottomNav.isVisible =
                highmarkNavHostViewModel.shouldShowBottomNav(destination.id)
            // Runs in the view's lifecycle scope, so a pending visibility check is cancelled if
            // the view is destroyed before it finishes.
            viewLifecycleOwner.lifecycleScope.launch {
                binding.chatButtonView.isVisible =
                    highmarkNavHostViewModel.shouldShowLiveChatBubble(destination.id)
            }
            // Home gets the home toolbar and the benefit detail page gets a detail toolbar whose
            // title is filled in later by the benefits setTitle action; every other destination
            // hides the toolbar.
            when (destination.id) {
                R.id.masonryHomeFragment -> highmarkNavHostViewModel.showHomeToolbar()
                life.league.benefits.R.id.benefits_detail_page_fragment -> highmarkNavHostViewModel.showBenefitDetailToolbar(
                    ""
                ) // Empty title as we will set it programmatically after receiving masonry action
                else -> highmarkNavHostViewModel.hideToolbar()
            }
        }
    }

    /**
     * Clearing the icon tint makes the bottom bar draw each menu icon in its own colours, which
     * the support icon swap between plain and notification drawables relies on.
     */
    private val binding: FragmentHighmarkNavHostBinding by viewBinding {
        FragmentHighmarkNavHostBinding.inflate(layoutInflater).apply {
            bottomNav.itemIconTintList = null
        }
    }

    /**
     * Looked up on every access; it is null when the child host is not present or is not a
     * NavHostFragment, so every caller goes through safe calls.
     */
    private val mainNavHostFragment: NavHostFragment?
        get() = childFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as? NavHostFragment

    /**
     * Created on first access in onViewCreated, capturing whatever nav controller exists at that
     * moment, which may be null if the child host is missing.
     */
    private val homeQualtricsLifecycleObserver by lazy {
        HomeQualtricsLifecycleObserver(
            highmarkNavHostViewModel.qualtricsUtils,
            requireActivity(),
            mainNavHostFragment?.navController,
            highmarkNavHostViewModel.buildConfigProvider
        )
    }

    /**
     * Also lazy, so the factory receives the nav controller available at first access in
     * onViewCreated.
     */
    private val inAppReviewObserver by lazy {
        inAppReviewObserverFactory.create(mainNavHostFragment?.navController)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater and container are ignored; the binding inflates itself from the fragment's
        // layoutInflater on first access here.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are added to the view lifecycle rather than the fragment's, so they follow
        // each view creation and destruction.
        viewLifecycleOwner.lifecycle.addObserver(homeQualtricsLifecycleObserver)
        viewLifecycleOwner.lifecycle.addObserver(chatQualtricsLifecycleObserver)
        viewLifecycleOwner.lifecycle.addObserver(inAppReviewObserver)
        // When dragging is disabled, a plain click handler is attached to the chat bubble instead.
        if (highmarkNavHostViewModel.isChatBubbleDraggable()) {
            // Both branches open live chat and notify the view model on click; only the draggable
            // branch also reports drags.
            binding.chatButtonView.makeDraggable(
                onClick = {
                    onLiveChatIconClicked()
                    highmarkNavHostViewModel.onChatBubbleClicked()
                },
                onDrag = {
                    highmarkNavHostViewModel.onChatBubbleDragged()
                }
            )
        } else {
            binding.chatButtonView.setOnClickListener {
                onLiveChatIconClicked()
                highmarkNavHostViewModel.onChatBubbleClicked()
            }
        }
        // Navigation setup inflates the bottom nav menu, so it has to come before click tracking
        // attaches touch listeners to those menu items.
        setupNavigation()
        setupBottomNavClickEventTracking()
        setupEventResultObservables()
        setUpToolBar()
        registerToolbarTitleAction()
        registerRedirectAction()
        registerBackAction()
        observeCaseManagementModalEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The destination listener touches the binding, so it is detached with the view; the lazy
        // instance persists and is re-added on the next onViewCreated.
        mainNavHostFragment?.navController?.removeOnDestinationChangedListener(destinationNavListener)
    }

    override fun onPause() {
        super.onPause()
        mainNavHostFragment?.navController?.removeOnDestinationChangedListener(sentryNavListener)
    }

    override fun onResume() {
        super.onResume()
        mainNavHostFragment?.navController?.addOnDestinationChangedListener(sentryNavListener)
    }

    /**
     * Collection runs only while the view is at least STARTED and restarts on each start;
     * collectLatest cancels an unfinished handler when a newer state arrives. A badge status other
     * than Shown or Hidden leaves the support icon unchanged. The chat badge text is shown only
     * when the count is non-null, and is set to an empty string otherwise.
     */
    private fun setupEventResultObservables() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                highmarkNavHostViewModel.state.collectLatest { state ->
                    // Update the badge in the bottom navigation
                    if (state.badgeStatus is HighmarkNavHostViewModel.BadgeStatus.Shown) {
                        showSupportNotificationBadge()
                    } else if (state.badgeStatus is HighmarkNavHostViewModel.BadgeStatus.Hidden) {
                        hideSupportNotificationBadge()
                    }
                    binding.chatButtonView.isVisible =
                        highmarkNavHostViewModel.shouldShowLiveChatBubble(
                            mainNavHostFragment?.navController?.currentDestination?.id
                        )
                    binding.badgeTextView.apply {
                        isVisible = state.liveChatBadgeNotifications != null
                    }
                    binding.badgeTextView.text = state.liveChatBadgeNotifications.orEmpty()
                }
            }
        }
    }

    /**
     * Not wrapped in repeatOnLifecycle, so modal commands are collected from view creation until
     * the view is destroyed, including while stopped. Idle does nothing; Execute hands its URI to
     * the router.
     */
    private fun observeCaseManagementModalEvent() {
        viewLifecycleOwner.lifecycleScope.launch {
            highmarkNavHostViewModel.showModalCommandState.collectLatest { command ->
                when (command) {
                    HighmarkNavHostViewModel.ModalCommand.Idle -> Unit
                    is HighmarkNavHostViewModel.ModalCommand.Execute -> {
                        navigationRouter.navigateToDeeplink(
                            command.uri,
                            mainNavHostFragment?.navController
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens live chat through the router using a fixed relative deeplink path.
     */
    private fun onLiveChatIconClicked() {
        navigationRouter.navigateToDeeplink(
            "/member/messaging/live-chat".toUri(),
            mainNavHostFragment?.navController
        )
    }

    /**
     * The Compose slot recomposes whenever either the toolbar state or the view state changes;
     * None renders nothing, and the benefit detail toolbar's back action pops the back stack.
     */
    private fun setUpToolBar() {
        binding.bannerComposeView.setGenesisContent {
            val toolbarState by highmarkNavHostViewModel.toolbarState.collectAsStateWithLifecycle()
            val viewState by highmarkNavHostViewModel.state.collectAsStateWithLifecycle()
            when (val currentToolbarState = toolbarState) {
                is HighmarkNavHostViewModel.ToolbarState.None -> {
                    // No OP - don't show a toolbar
                }

                is HighmarkNavHostViewModel.ToolbarState.HomeToolBar -> {
                    HighmarkToolbar(
                        userBranding = viewState.userBranding,
                        onSettingsClicked = ::onSettingsClicked
                    )
                }

                is HighmarkNavHostViewModel.ToolbarState.BenefitDetailToolBar -> {
                    GenesisTopAppBar(
                        title = currentToolbarState.title,
                        onLeftActionClick = {
                            mainNavHostFragment?.navController?.popBackStack()
                        }
                    )
                }
            }
        }
    }

    private fun setupNavigation() {
        // Without the child host, bottom navigation and the destination listener are both skipped.
        val navHostFragment = mainNavHostFragment ?: return
        setupBottomNavigation(navHostFragment)
        setupDestinationListener(navHostFragment)
    }

    private fun setupBottomNavigation(navHostFragment: NavHostFragment) {
        // A one-time snapshot: the start destination comes from state as it is now, and later
        // state changes do not rebuild the graph.
        val navHostViewState = highmarkNavHostViewModel.state.value

        val graph: NavGraph =
            mainNavGraphInflaterFactory.create(navHostFragment.navController.navInflater)
                .inflate()
        // The start destination is set before the graph is assigned, because assigning the graph
        // to the controller navigates to its start destination.
        binding.bottomNav.inflateMenu(R.menu.main_masonry_bottom_navigation)
        graph.setStartDestination(navHostViewState.navGraphStartDestinationId)
        navHostFragment.navController.graph = graph

        val visibleBottomNavItems = highmarkNavHostViewModel.getVisibleBottomNavItems()
        val menu = binding.bottomNav.menu
        // Every inflated menu item stays visible only if the view model lists its id, for example
        // a hidden wallet tab when its id is absent.
        repeat(menu.size) {
            val item = menu[it]
            item.isVisible = visibleBottomNavItems.contains(item.itemId)
        }

        // Bind the BottomNavigationView with the NavController
        binding.bottomNav.setupWithNavController(navHostFragment.navController)

        // Replaces the item selection handling installed by setupWithNavController, while the
        // highlighted item still follows destination changes. A menu id that maps to no graph node
        // gives -1. Users who are no longer effective are sent to the blocker screen with the tab
        // title; returning true always marks the tapped item selected.
        binding.bottomNav.setOnItemSelectedListener { menuItem ->
            val destinationId = navHostFragment.navController.graph.findNode(
                highmarkNavHostViewModel.getBottomNavDestinationId(menuItem.itemId)
            )?.id ?: -1
            if (highmarkNavHostViewModel.isUserNoLongerEffective(destinationId)) {
                navHostFragment.navController.navigateSafely(
                    MainNavGraphDirections.actionGlobalBlockerFragment(
                        menuItem.title.toString()
                    )
                )
            } else {
                navHostFragment.navController.navigateSafely(destinationId)
            }
            true
        }
    }

    private fun setupDestinationListener(navHostFragment: NavHostFragment) {
        // Handle navigation events
        navHostFragment.navController.addOnDestinationChangedListener(destinationNavListener)
    }

    private fun hideSupportNotificationBadge() {
        // Swaps back to the plain support icon; nothing happens if the support item is not in the
        // menu.
        binding.bottomNav.menu.findItem(R.id.highmarkSupportFragment)
            ?.setIcon(R.drawable.ic_menu_support)
    }

    private fun onSettingsClicked() {
        navigationRouter.navigateToDeeplink(
            "/settings".toUri(),
            mainNavHostFragment?.navController
        )
    }

    /**
     * Swaps in the notification variant of the support icon when the badge status is Shown.
     */
    private fun showSupportNotificationBadge() {
        binding.bottomNav.menu.findItem(R.id.highmarkSupportFragment)
            ?.setIcon(R.drawable.ic_support_notif)
    }

    /**
     * The listener consumes every touch event, so the item's own touch handling never runs and the
     * click is fired on ACTION_DOWN instead. Each press sends an analytics event with the given
     * tag as detail and reloads the unread chat count.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun startTrackingMenuItemClickEvent(resId: Int, tag: String) {
        binding.bottomNav.setItemOnTouchListener(resId) { view: View, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                view.performClick()
                // Track the event
                analyticsTracker.trackAnalyticsEvent(
                    eventName = "navigation tab clicked",
                    parameters = mapOf(
                        "product_area" to product_area,
                        "screen_name" to screen_name,
                        "detail" to tag,
                    )
                )
                // Refresh the live chat badge count manually
                highmarkNavHostViewModel.loadUnreadMessageCount()
            }
            true
        }
    }

    private fun setupBottomNavClickEventTracking() {
        // Wallet and benefits both report the tag benefits, so analytics cannot tell these two
        // tabs apart.
        bottomNavMenuItemMap.forEach { (id: Int, screenName: String) ->
            startTrackingMenuItemClickEvent(id, screenName)
        }
    }

    private fun registerToolbarTitleAction() {
        // Registers on the engine's global action map, so the handler checks on every call that
        // this fragment is still added, not detached and visible before updating the benefit
        // detail title.
        MasonryEngine.actionMap().register(
            "benefits",
            "setTitle",
            MasonrySetTitleAction { payload ->
                if (isAdded && !isDetached && isVisible) {
                    highmarkNavHostViewModel.setBenefitsTopBarTitle(payload.title)
                }
            }
        )
    }

    private fun registerRedirectAction() {
        MasonryEngine.actionMap().register(
            "highmark",
            "deeplink",
            MasonryDeeplinkAction { payload ->
                if (isAdded && !isDetached && isVisible) {
                    // The payload URL is parsed and handed to the router with browser support,
                    // using the current nav controller and context.
                    navigationRouter.navigateWithBrowserSupport(
                        Uri.parse(payload.url),
                        mainNavHostFragment?.navController,
                        null,
                        requireContext()
                    )
                }
            }
        )
    }

    /**
     * The payload is ignored; this action only triggers a back press on the host activity, and
     * only while this fragment is visible.
     */
    private fun registerBackAction() {
        MasonryEngine.actionMap().register(
            "highmark_action",
            "DEEPLINK",
            MasonryDeeplinkAction { _ ->
                if (isAdded && !isDetached && isVisible) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        )
    }

    companion object {
        const val product_area = "bottom navigation bar"
        /**
         * Both analytics parameters carry the same value.
         */
        const val screen_name = product_area

        /**
         * Destination ids drawn from several feature modules plus the support and blocker screens;
         * this list is not read anywhere in this class.
         */
        val bottomNavDestinationIds = listOf(
            R.id.masonryHomeFragment,
            life.league.wallet.R.id.walletLandingFragment,
            life.league.benefits.R.id.benefits_landing_page_fragment,
            life.league.care_home.R.id.triageLandingFragment,
            life.league.care_home.R.id.triageMenuFragment,
            life.league.health.R.id.healthProfileFragment,
            life.league.zendedex.R.id.zendeDexFragment,
            life.league.zendedex.R.id.journeyExperienceLandingFragment,
            life.league.zendedex.R.id.journeyExperienceLandingRouterFragment,
            life.league.home.R.id.masonryFragment,
            R.id.highmarkSupportFragment,
            R.id.blockerFragment
        )

        /**
         * Keys are bottom nav menu item ids, several of them nested graph ids, each paired with
         * the analytics tag sent when that tab is pressed.
         */
        private val bottomNavMenuItemMap = listOf(
            R.id.masonryHomeFragment to "masonry_home",
            R.id.wallet_nav_graph to "benefits",
            R.id.benefits_nav_graph to "benefits",
            R.id.care_homepage_nav_graph to "get_care",
            R.id.health_journey_nav_graph to "journey",
            R.id.health_profile_nav_graph to "profile",
            R.id.highmarkSupportFragment to "support"
        )
    }
}
