/*
 * Shows one timeline day as a Compose screen, built from a per-date view model and a shared parent
 * view model. The date travels as a serializable Bundle argument set by newInstance and is read
 * when the day view model is first created. onCreateView wires screen clicks to analytics events
 * and navigation; the suggested-group and completion-dialog routes go through the hosting
 * ZendeDexDayPagerFragment. On each resume the fragment refreshes the day data, then reads a
 * completion screen and item detail from the current back stack entry's saved state and, when
 * achievements are off, clears them and opens the completion dialog.
 */
package life.league.zendedex.activities.legacy.ui.timeline.day

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.noon
import life.league.core.util.Log
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.activities.legacy.ActivityLegacy
import life.league.zendedex.activities.legacy.analytics.trackSelectZendeDexActivity
import life.league.zendedex.activities.legacy.analytics.trackSelectSuggestedActivityGroup
import life.league.zendedex.activities.legacy.analytics.trackViewChallengesClick
import life.league.zendedex.activities.legacy.analytics.viewZendeDexActivities
import life.league.zendedex.activities.legacy.di.activityLegacyViewModel
import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.activities.legacy.models.ZendeDexItemCompletionScreen
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail
import life.league.zendedex.activities.legacy.models.SuggestedActivityGroup
import life.league.zendedex.activities.legacy.ui.ZendeDexFragment
import life.league.zendedex.activities.legacy.ui.ZendeDexViewModel
import life.league.zendedex.activities.legacy.ui.timeline.ZendeDexDayPagerFragment
import life.league.zendedex.challenges.navigation.navigateToChallenge
import life.league.zendedex.navigation.navigateToHealthActivity
import life.league.observability.model.BreadcrumbLevel
import java.util.Date

/**
 * As a tab-selection listener it only forwards the event to the day view model together with the
 * analytics tracker.
 */
class ZendeDexDayFragment :
    Fragment(),
    ZendeDexFragment.OnZendeDexTabSelectedListener {

    /**
     * Created lazily on first access, so requireArguments throws here if the fragment was built
     * without newInstance; from API 33 the typed getSerializable overload is used, and older
     * releases cast the untyped result.
     */
    private val viewModel: ZendeDexDayViewModel by viewModels {
        ZendeDexDayViewModel.getFactory(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable(DATE_PARAM, Date::class.java)
            } else {
                requireArguments().getSerializable(DATE_PARAM) as Date
            }
        )
    }
    /**
     * Supplies the journey manager flag read during composition and the achievements flag checked
     * in onResume.
     */
    private val parentViewModel: ZendeDexViewModel by activityLegacyViewModel()

    /**
     * Captured once at construction and passed alongside viewModel.date to every analytics call,
     * so a fragment kept alive past midnight keeps reporting the earlier day as today.
     */
    private val today = Date().noon()

    private val analyticsTracker: AnalyticsTracker = ActivityLegacy.component.analyticsTracker

    companion object {

        private const val TAG = "ZendeDexDayFragment"

        const val DATE_PARAM = "DATE_PARAM"
        /**
         * The completion screen and item detail are read from, and cleared in, the saved state
         * handle under these two keys, so whichever code stores them must use the same strings.
         */
        const val HEALTH_COMPLETION_SCREEN_PARAM_KEY = "healthCompletionScreen"
        const val HEALTH_JOURNEY_ITEM_DETAIL_KEY = "zendeDexItemDetail"

        /**
         * The only place here that sets DATE_PARAM, which the view model factory requires.
         */
        fun newInstance(date: Date): ZendeDexDayFragment {
            val fragment = ZendeDexDayFragment()

            val args = Bundle()
            args.putSerializable(DATE_PARAM, date)

            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Called only from the onResume coroutine once both saved-state values are present.
     */
    private fun navigateToActivityCompletionDialog(
        screen: ZendeDexItemCompletionScreen,
        zendeDexItemDetail: ZendeDexItemDetail
    ) {
        // The cast throws unless this fragment is hosted by ZendeDexDayPagerFragment; the nav
        // controller passed on may be null.
        val navController = findNavControllerSafely()
        (parentFragment as ZendeDexDayPagerFragment).navigateToActivityCompletionDialog(
            screen,
            zendeDexItemDetail,
            navController
        )
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle rather than the fragment's, so it
        // is disposed when the view is destroyed and rebuilt with a new view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setGenesisContent {
            // Collected with lifecycle awareness, so a change in the flag recomposes the screen
            // with the new value.
            val journeyManagerIsEnabled = parentViewModel.journeyManagerFeatureFlag.collectAsStateWithLifecycle()
            // Item clicks skip navigation when no nav controller is found, whereas challenge
            // clicks and suggested-group clicks use findNavController and throw instead.
            ZendeDexDayScreen(
                dayData = viewModel.dayData,
                suggestedActivities = viewModel.suggestedItems,
                itemClicked = { zendeDexItem: ZendeDexItem ->
                    analyticsTracker.trackSelectZendeDexActivity(
                        zendeDexItem,
                        today,
                        viewModel.date,
                        "health journey activities",
                        null
                    )
                    findNavControllerSafely()?.navigateToHealthActivity(
                        zendeDexItem.id,
                        zendeDexItem.activityType,
                        zendeDexItem.campaignInfo?.id,
                        zendeDexItem.campaignInfo?.campaignType,
                    )
                },
                challengesCardClick = { challengeId ->
                    analyticsTracker.trackViewChallengesClick(today, viewModel.date)
                    requireView().findNavController().navigateToChallenge(challengeId)
                },
                onSuggestedActivityClick = { suggestedActivityGroup, _, activityIndex ->
                    analyticsTracker.trackSelectSuggestedActivityGroup(
                        suggestedActivityGroup,
                        today,
                        viewModel.date,
                        activityIndex
                    )
                    navigateToSuggestedActivityGroup(suggestedActivityGroup)
                },
                journeyManagerIsEnabled = journeyManagerIsEnabled.value,
                modifier = Modifier.fillMaxSize()
            )
        }
    }

    private fun navigateToSuggestedActivityGroup(
        suggestedActivityGroup: SuggestedActivityGroup
    ) {
        // Throws if the view has no nav controller; the cast below throws unless the parent is the
        // pager fragment.
        val navController = requireView().findNavController()
        (parentFragment as ZendeDexDayPagerFragment).navigateToSuggestedActivityGroup(
            suggestedActivityGroup,
            navController
        )
    }

    /**
     * Analytics and the refresh happen first; the saved-state check runs afterwards in a
     * coroutine.
     */
    override fun onResume() {
        super.onResume()

        analyticsTracker.viewZendeDexActivities()
        Log.breadcrumb(
            level = BreadcrumbLevel.INFO,
            category = TAG,
            message = "tracing ZendeDexDayFragment onResume beginning"
        )
        viewModel.refresh()

        // Looked up before the coroutine starts; when it is null the coroutine returns without
        // reading any saved state.
        val navController = findNavControllerSafely()
        // Runs in the view lifecycle scope, so it is cancelled if the view is destroyed while
        // waiting on the achievements flag.
        viewLifecycleOwner.lifecycleScope.launch {
            Log.breadcrumb(
                level = BreadcrumbLevel.INFO,
                category = TAG,
                message = "tracing ZendeDexDayFragment onResume before navigation"
            )
            // A completion screen and item detail left in the saved state handle open the completion dialog
            val savedStateHandle = navController?.currentBackStackEntry?.savedStateHandle ?: return@launch
            // Reading value takes the current entry once without adding an observer.
            val activityCompletionScreen = savedStateHandle.getLiveData<ZendeDexItemCompletionScreen>(
                HEALTH_COMPLETION_SCREEN_PARAM_KEY
            ).value
            val zendeDexItemDetail = savedStateHandle.getLiveData<ZendeDexItemDetail>(
                HEALTH_JOURNEY_ITEM_DETAIL_KEY
            ).value
            if (activityCompletionScreen != null && zendeDexItemDetail != null) {
                // first suspends until the flag emits, then uses that single value; when it is
                // true both saved-state entries are left in place and are read again on the next
                // resume.
                if (!parentViewModel.isAchievementsEnabled.first()) {
                    // Cleared before navigating so a later resume finds nulls and does not open
                    // the dialog a second time.
                    savedStateHandle.set<ZendeDexItemCompletionScreen>(HEALTH_COMPLETION_SCREEN_PARAM_KEY, null)
                    savedStateHandle.set<ZendeDexItemDetail>(HEALTH_JOURNEY_ITEM_DETAIL_KEY, null)
                    Log.breadcrumb(
                        level = BreadcrumbLevel.INFO,
                        category = TAG,
                        message = "tracing ZendeDexDayFragment onResume before navigateToActivityCompletionDialog"
                    )
                    navigateToActivityCompletionDialog(
                        activityCompletionScreen,
                        zendeDexItemDetail
                    )
                }
            }
        }
        // launch returns without waiting for the coroutine, so this breadcrumb can be logged
        // before the navigation breadcrumbs if the flag read suspends.
        Log.breadcrumb(
            level = BreadcrumbLevel.INFO,
            category = TAG,
            message = "tracing ZendeDexDayFragment onResume ending"
        )
    }

    /**
     * Sends the tab-click metric through the day view model.
     */
    override fun onTabSelected() {
        viewModel.sendTabClickedMetricData(analyticsTracker)
    }
}
