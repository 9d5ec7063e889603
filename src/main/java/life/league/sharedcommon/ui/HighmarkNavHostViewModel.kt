/*
 * Holds the nav host's screen state in ViewState and ToolbarState flows and passes one-off modal
 * commands through a channel. The init block starts coroutines that fill ViewState from branding,
 * live chat counts, blocked destinations and the support badge. It also sends the case management
 * modal URI when the user is eligible. The fragment asks plain functions which tabs to show, where
 * each tab leads and whether the bottom bar and chat bubble appear. Some of these read feature
 * flags, and the benefits experience is fetched once, on first use.
 */
package life.league.sharedcommon.ui

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import life.league.core.analytics.AnalyticsTracker
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.networking.callback.Success
import life.league.sharedcommon.R
import life.league.sharedcommon.application.BuildConfigProvider
import life.league.sharedcommon.application.HighmarkFeatureFlags
import life.league.sharedcommon.domain.brandinginfo.FetchUserBrandingUseCase
import life.league.sharedcommon.domain.usecase.GetLiveChatEligibilityUseCase
import life.league.sharedcommon.domain.usecase.GetLiveChatNotificationsCountUseCase
import life.league.sharedcommon.domain.usecase.GetMasonry2BenefitExperienceUseCase
import life.league.sharedcommon.domain.usecase.GetUnreadMessageCountUseCase
import life.league.sharedcommon.features.qualtrics.QualtricsUtils
import life.league.sharedcommon.masonry.widgets.caseManagement.CaseManagementConstants
import life.league.sharedcommon.masonry.widgets.caseManagement.usecase.GetCaseManagementInfoUseCase
import life.league.sharedcommon.ui.blocker.GetNoLongerEffectiveDestinationsUseCase

/**
 * State of the main screen around the bottom navigation (HighmarkNavHostFragment): which tabs show
 * and where they lead, the support tab's badge, the live chat bubble and its badge, the toolbar
 * above the tabs and the case management modal that is opened once at the start.
 */
@HiltViewModel
class HighmarkNavHostViewModel @Inject constructor(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val fetchUserBrandingUseCase: FetchUserBrandingUseCase,
    private val unreadMessageCountUseCase: GetUnreadMessageCountUseCase,
    private val unreadLiveChatMessageCountUseCase: GetLiveChatNotificationsCountUseCase,
    private val getLiveChatEligibilityUseCase: GetLiveChatEligibilityUseCase,
    val qualtricsUtils: QualtricsUtils,
    val buildConfigProvider: BuildConfigProvider,
    private val getNoLongerEffectiveDestinationsUseCase: GetNoLongerEffectiveDestinationsUseCase,
    private val getMasonry2BenefitExperienceUseCase: GetMasonry2BenefitExperienceUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val getCaseManagementInfoUseCase: GetCaseManagementInfoUseCase,
) : ViewModel() {

    /**
     * Each field has a default that shows until the init coroutines answer: badge hidden, no live
     * chat count, empty branding, the home fragment as start and no blocked destinations.
     */
    data class ViewState(
        val badgeStatus: BadgeStatus = BadgeStatus.Hidden,
        val liveChatBadgeNotifications: String? = null,
        val userBranding: FetchUserBrandingUseCase.UserBranding = FetchUserBrandingUseCase.UserBranding(),
        val navGraphStartDestinationId: Int = R.id.masonryHomeFragment,
        val noLongerEffectiveDestinationIds: Set<Int> = emptySet(),
    )

    sealed interface BadgeStatus {
        data object Shown : BadgeStatus
        data object Hidden : BadgeStatus
    }

    /**
     * Execute carries the URI of the modal to open and travels through modalCommands.
     */
    sealed interface ModalCommand {
        data object Idle : ModalCommand
        data class Execute(val uri: Uri) : ModalCommand
    }

    sealed interface ToolbarState {
        data object None : ToolbarState
        data object HomeToolBar : ToolbarState
        data class BenefitDetailToolBar(val title: String) : ToolbarState
    }

    private val mutableState = MutableStateFlow(ViewState())
    /**
     * This is a read-only view of mutableState. Every write goes through update, so concurrent
     * coroutines don't lose each other's fields.
     */
    val state: StateFlow<ViewState> = mutableState.asStateFlow()

    private val mutableToolbarState = MutableStateFlow<ToolbarState>(ToolbarState.None)
    val toolbarState: StateFlow<ToolbarState> = mutableToolbarState.asStateFlow()

    // A channel, so the modal opens once even when the view is made again.
    private val modalCommands = Channel<ModalCommand>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each command to one collector only. Commands sent while nothing collects
     * wait in the buffer.
     */
    val showModalCommandState: Flow<ModalCommand> = modalCommands.receiveAsFlow()

    // Read once, as MainNavGraphInflater reads it when it picks the wallet or the benefits graph.
    private val isBenefitsMasonry2Enabled: Boolean by lazy {
        // The first read blocks the calling thread until the use case returns; later reads reuse
        // the stored Boolean.
        runBlocking { getMasonry2BenefitExperienceUseCase() }
    }

    /**
     * The jobs below run in viewModelScope, so they stop when the view model is cleared; each
     * writes its own field of ViewState.
     */
    init {
        viewModelScope.launch {
            fetchUserBrandingUseCase().collect { branding ->
                mutableState.update { it.copy(userBranding = branding) }
            }
        }
        viewModelScope.launch {
            // This is a single read: the set stays empty until it returns and is not refreshed
            // afterwards.
            val ids = getNoLongerEffectiveDestinationsUseCase()
            mutableState.update { it.copy(noLongerEffectiveDestinationIds = ids) }
        }
        viewModelScope.launch {
            unreadLiveChatMessageCountUseCase().collect { count ->
                mutableState.update {
                    // Counts of zero or less become null, which hides the badge; a count of 3
                    // becomes "3".
                    it.copy(liveChatBadgeNotifications = count.takeIf { c -> c > 0 }?.toString())
                }
            }
        }
        viewModelScope.launch {
            val info = getCaseManagementInfoUseCase()
            // A failed result or an ineligible user sends nothing, so no modal opens.
            if (info is Success && info.response.isEligible) {
                // The buffered channel lets this send complete even if the view has not started
                // collecting yet.
                modalCommands.send(
                    ModalCommand.Execute(CaseManagementConstants.buildModalUri(info.response.cohortType.typeString))
                )
            }
        }
        // The function is also public, so the view can call it again to refresh the support badge.
        loadUnreadMessageCount()
    }

    /**
     * Membership in the fragment's bottomNavDestinationIds decides this; any other destination
     * hides the bar.
     */
    fun shouldShowBottomNav(destinationId: Int): Boolean =
        destinationId in HighmarkNavHostFragment.bottomNavDestinationIds

    /**
     * A null destination returns false without calling the eligibility use case.
     */
    suspend fun shouldShowLiveChatBubble(destinationId: Int?): Boolean =
        destinationId != null && getLiveChatEligibilityUseCase()

    fun isChatBubbleDraggable(): Boolean =
        featureFlagsRepository.getValue(HighmarkFeatureFlags.enableDraggableChatBubble)

    fun onChatBubbleClicked() = trackChatBubble("live chat bubble clicked")

    fun onChatBubbleDragged() = trackChatBubble("live chat bubble dragged")

    /**
     * Both bubble events share these two parameters and differ only in the event name.
     */
    private fun trackChatBubble(eventName: String) {
        analyticsTracker.trackAnalyticsEvent(
            eventName = eventName,
            parameters = mapOf("product_area" to "live chat", "screen_name" to "live chat bubble")
        )
    }

    fun showHomeToolbar() {
        // This and the two functions below replace the whole toolbar state; setBenefitsTopBarTitle
        // is the only one that edits it in place.
        mutableToolbarState.value = ToolbarState.HomeToolBar
    }

    fun showBenefitDetailToolbar(title: String) {
        mutableToolbarState.value = ToolbarState.BenefitDetailToolBar(title)
    }

    fun hideToolbar() {
        mutableToolbarState.value = ToolbarState.None
    }

    /** Only the benefit detail toolbar has a title to set. */
    fun setBenefitsTopBarTitle(title: String) {
        mutableToolbarState.update {
            // With HomeToolBar or None showing, the title is dropped. With
            // BenefitDetailToolBar("A") and title "B", the state becomes
            // BenefitDetailToolBar("B").
            if (it is ToolbarState.BenefitDetailToolBar) it.copy(title = title) else it
        }
    }

    /** The tabs shown: the benefits tab of the active benefit experience, support when its flag is on. */
    fun getVisibleBottomNavItems(): List<Int> = buildList {
        add(R.id.masonryHomeFragment)
        // This may be the first read of isBenefitsMasonry2Enabled, which blocks until the use case
        // answers.
        add(
            if (isBenefitsMasonry2Enabled) life.league.benefits.R.id.benefits_landing_page_fragment
            else life.league.wallet.R.id.walletLandingFragment
        )
        add(life.league.care_home.R.id.triageLandingFragment)
        add(life.league.zendedex.R.id.journeyExperienceLandingFragment)
        add(life.league.zendedex.R.id.zendeDexFragment)
        add(life.league.health.R.id.healthProfileFragment)
        if (featureFlagsRepository.getValue(HighmarkFeatureFlags.enableSupportTab)) {
            // Home always comes first and support, when its flag is on, comes last, giving six or
            // seven tabs.
            add(R.id.highmarkSupportFragment)
        }
    }

    /** A tab leads to the nested graph that holds its screen, or to the screen itself. */
    fun getBottomNavDestinationId(menuItemId: Int): Int = when (menuItemId) {
        // For example, triageLandingFragment and triageMenuFragment both lead to
        // care_homepage_nav_graph. masonryHomeFragment falls to else and is returned as is.
        life.league.wallet.R.id.walletLandingFragment -> R.id.wallet_nav_graph
        life.league.benefits.R.id.benefits_landing_page_fragment -> R.id.benefits_nav_graph
        life.league.care_home.R.id.triageLandingFragment,
        life.league.care_home.R.id.triageMenuFragment -> R.id.care_homepage_nav_graph
        life.league.zendedex.R.id.journeyExperienceLandingFragment,
        life.league.zendedex.R.id.zendeDexFragment -> R.id.health_journey_nav_graph
        life.league.health.R.id.healthProfileFragment -> R.id.health_profile_nav_graph
        else -> menuItemId
    }

    fun isUserNoLongerEffective(destinationId: Int): Boolean =
        destinationId in state.value.noLongerEffectiveDestinationIds

    /** The support tab's badge shows while there are unread messages and its flag is on. */
    fun loadUnreadMessageCount() {
        // With the flag off, the method returns at once and badgeStatus keeps its current value,
        // which is Hidden by default.
        if (!featureFlagsRepository.getValue(HighmarkFeatureFlags.enableSupportNotificationBadge)) return
        viewModelScope.launch {
            val count = unreadMessageCountUseCase()
            // A failed call or a count of zero gives Hidden, so a failure also clears a badge that
            // was shown.
            val badge = if (count is Success && count.response > 0) BadgeStatus.Shown else BadgeStatus.Hidden
            mutableState.update { it.copy(badgeStatus = badge) }
        }
    }
}
