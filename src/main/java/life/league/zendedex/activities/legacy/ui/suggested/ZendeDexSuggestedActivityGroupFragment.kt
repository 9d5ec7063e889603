/*
 * Shows a suggested activity group inside a fragment. The Compose content collects the view
 * model's state with lifecycle awareness. It shows a progress bar while loading or uninitialized,
 * nothing on failure, and a header with a scrollable activity list once loaded. Tapping an item
 * logs an analytics selection stamped with today's noon and then navigates to the activity details
 * router with the item's id and type. The back button pops the back stack, and every resume
 * reports a screen-loaded event through the view model.
 */
package life.league.zendedex.activities.legacy.ui.suggested

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.Date
import java.util.TimeZone
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.core.extension.noon
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.activities.legacy.ActivityLegacy
import life.league.zendedex.activities.legacy.analytics.trackSelectZendeDexActivity
import life.league.zendedex.activities.legacy.di.activityLegacyViewModel
import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.activities.legacy.ui.component.SuggestedActivitiesHeader
import life.league.zendedex.activities.legacy.ui.timeline.day.journeyItems

internal class ZendeDexSuggestedActivityGroupFragment : Fragment() {
    /**
     * The view model comes from the activityLegacyViewModel delegate, and its state is the only
     * input that decides what the screen renders.
     */
    private val viewModel: ZendeDexSuggestedActivityGroupViewModel by activityLegacyViewModel()
    /**
     * The controller is looked up lazily on first access from the composition and may be null.
     */
    private val navController by lazy {
        this.findNavControllerSafely()
    }
    private val analyticsTracker = ActivityLegacy.component.analyticsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val mainView = ComposeView(context).apply {
            setGenesisContent {
                val observable = viewModel.state.collectAsStateWithLifecycle()
                // When no controller is found, the early return leaves the composition empty, so
                // neither callback can be triggered without a way to navigate.
                val controller = navController ?: return@setGenesisContent
                ZendeDexSuggestedActivityGroupScreen(
                    onBackClick = {
                        controller.popBackStack()
                    },
                    onItemClick = {
                        val date = Date().noon()
                        analyticsTracker.trackSelectZendeDexActivity(
                            item = it,
                            hostScreenName = "health journey activities",
                            currentDate = date,
                            selectedDate = date,
                            suggestedActivityGroupName = (observable.value as? Loaded)?.data?.suggestedActivityGroupResponse?.suggestedActivityGroup?.name
                        )
                        val action =
                            ZendeDexSuggestedActivityGroupFragmentDirections.actionZendeDexSuggestedActivityGroupFragmentToActivityDetailsRouterFragment(
                                activityId = it.id,
                                activityType = it.type
                            )
                        controller.navigateSafely(action)
                    },
                    state = observable.value,
                    modifier = Modifier
                        .fillMaxSize()
                )
            }
        }
        return mainView
    }

    @Composable
    private fun ZendeDexSuggestedActivityGroupScreen(
        onBackClick: () -> Unit,
        onItemClick: (item: ZendeDexItem) -> Unit,
        state: State<ZendeDexSuggestedActivityGroupUiModel>,
        modifier: Modifier = Modifier
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Loading and Uninitialized share the progress bar, while Failed draws nothing inside
            // the column.
            when (state) {
                is Failed -> {}
                is Loading, is Uninitialized -> {
                    GenesisCenteredIntermittentProgressBar()
                }

                is Loaded -> {
                    SuggestedActivitiesHeader(
                        name = state().suggestedActivityGroupResponse.suggestedActivityGroup.name,
                        description = state().suggestedActivityGroupResponse.suggestedActivityGroup.description,
                        onBackClick = onBackClick
                    )
                    TwoVerticalSpacer()
                    // If the group has no user activities, only the header and spacer are shown.
                    if (state().suggestedActivityGroupResponse.userHealthActivities.isNotEmpty()) {
                        JourneyItemsList(
                            list = state().suggestedActivityGroupResponse.userHealthActivities,
                            zone = state().userTimeZone,
                            onItemClick = onItemClick,
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun JourneyItemsList(
        list: List<ZendeDexItem>,
        zone: TimeZone,
        onItemClick: (item: ZendeDexItem) -> Unit,
        modifier: Modifier = Modifier
    ) {
        LazyColumn(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(
                space = GenesisTheme.spacing.one,
            )
        ) {
            // The items are produced by the shared journeyItems builder, which also receives the
            // user's time zone from the loaded state.
            journeyItems(
                list = list,
                zone = zone,
                onItemClick = onItemClick
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so returning to this screen from activity
        // details logs the loaded event again.
        viewModel.trackScreenLoadedEvent()
    }
}
