/*
 * Renders a home-screen custom widget that shows one standalone health activity card.
 * DisplayCustomWidget routes both interactions through the caller's deeplinkHandler. The section's
 * action button sends the STANDALONE_ACTIVITIES route, and a card tap goes to
 * navigateToHealthActivityDetails. StandaloneActivitiesSection hands its store, a skeleton card
 * for loading and the activity count to StandaloneActivitiesListView. It then draws the first
 * activity of the list it receives inside a ProgressTabSection.
 */
package life.league.zendedex.experience.presentation.history.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import life.league.core.state.Store
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.ThreeQuartersHorizontalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.contract.data.CustomWidgetUseCase
import life.league.zendedex.R
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.zendedex.experience.presentation.components.LoadingSurface
import life.league.zendedex.experience.presentation.components.healthactivitycard.HealthActivityCard
import life.league.zendedex.experience.presentation.history.state.StandaloneActivitiesAction
import life.league.zendedex.experience.presentation.history.state.StandaloneActivitiesState
import life.league.zendedex.experience.presentation.history.state.rememberStandaloneActivitiesListStore
import life.league.zendedex.experience.presentation.progresstab.view.ProgressTabSection
import life.league.zendedex.experience.presentation.utils.navigateToHealthActivityDetails
import life.league.zendedex.navigation.ZendeDexNavigation

/**
 * The widget holds no NavController of its own. Every navigation it triggers is handed to the host
 * as a call to deeplinkHandler.
 */
class StandaloneActivitiesCustomMasonryWidget : CustomWidgetUseCase {
    @Composable
    override fun DisplayCustomWidget(
        deeplinkHandler: (String) -> Unit,
    ) {
        StandaloneActivitiesSection(
            onActionButtonClicked = {
                deeplinkHandler(ZendeDexNavigation.STANDALONE_ACTIVITIES.toString())
            },
            onHealthActivityClicked = { healthActivity ->
                navigateToHealthActivityDetails(healthActivity, deeplinkHandler)
            },
        )
    }
}

/**
 * This is passed to the list view as numOfActivities. The content below renders only
 * first(), so raising this value would not show more cards on its own.
 */
const val NUM_OF_STANDALONE_ACTIVITIES = 1

/**
 * Skeleton placeholder shown while loading. It has a row with a flexible bar and a 90 dp bar, then
 * a wider 34 dp line, then an empty 100 dp card standing in for the activity card. The test tag
 * lets UI tests find the skeleton.
 */
@Composable
private fun ActivityLoadingCard(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = 0.dp)
            .testTag("campaign_loading_skeleton"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives this bar whatever Row width is left after the spacer and the fixed
            // 90 dp bar.
            LoadingSurface(
                height = 18.dp,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.Top)
                    .fillMaxWidth(0.65f)
            )
            ThreeQuartersHorizontalSpacer()
            LoadingSurface(
                height = 14.dp,
                modifier = Modifier.width(90.dp)
            )
        }
        OneAndHalfVerticalSpacer()
        LoadingSurface(
            height = 34.dp,
            modifier = Modifier.fillMaxWidth(0.75f)
        )
        HalfVerticalSpacer()
        // The card has empty content, so only its width, 100 dp height and card elevation are
        // drawn.
        GenesisCard(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp),
            elevation = GenesisTheme.shadows.card,
            content = {
            }
        )
        OneAndHalfVerticalSpacer()
    }
}


@Composable
private fun StandaloneActivitiesContent(
    standaloneActivity: HealthActivityUiModel,
    isExpanded: Boolean,
    onActionButtonClicked: () -> Unit,
    onHealthActivityClicked: (HealthActivityUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    ProgressTabSection(
        title = stringResource(R.string.experience_standalone_activities_title),
        description = stringResource(R.string.experience_standalone_activities_description),
        actionButtonText = stringResource(R.string.experience_standalone_activities_carousel_action_button_text),
        onActionButtonClicked = onActionButtonClicked,
        modifier = modifier,
        contentDescription = stringResource(R.string.experience_standalone_activities_carousel_action_button_content_description),
    ) {
        // The card click is passed straight through, so HealthActivityCard reports the tapped
        // model to onHealthActivityClicked.
        HealthActivityCard(standaloneActivity, onCardClicked = onHealthActivityClicked)
    }
}


/**
 * The store defaults to the one from rememberStandaloneActivitiesListStore. A caller or test can
 * pass its own store to drive the section with other state.
 */
@Composable
fun StandaloneActivitiesSection(
    onActionButtonClicked: () -> Unit,
    onHealthActivityClicked: (HealthActivityUiModel) -> Unit,
    modifier: Modifier = Modifier,
    store: Store<StandaloneActivitiesState, StandaloneActivitiesAction> = rememberStandaloneActivitiesListStore(),
) {
    StandaloneActivitiesListView(
        modifier = modifier,
        store = store,
        loadingContent = { ActivityLoadingCard() },
        numOfActivities = NUM_OF_STANDALONE_ACTIVITIES
    ) {
        // When the list is empty nothing is drawn, so the whole section, including the title and
        // action button, is hidden rather than showing an empty state.
        if (it.isNotEmpty()) {
            StandaloneActivitiesContent(
                standaloneActivity = it.first(),
                isExpanded = true,
                onActionButtonClicked = onActionButtonClicked,
                onHealthActivityClicked = onHealthActivityClicked
            )
        }
    }
}
