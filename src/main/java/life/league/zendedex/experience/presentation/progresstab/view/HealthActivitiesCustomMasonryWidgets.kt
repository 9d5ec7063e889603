/*
 * Renders the completed and missed health activity sections of the progress tab as titled
 * carousels. Each public entry point resolves its strings and passes them, with a status filter
 * and a fetch limit, to HealthActivitiesSection. That function lets HealthActivitiesListView load
 * activities from the store, showing ActivityLoadingCard until results arrive. Once V2 results
 * arrive, at most three are shown through HealthActivitiesBody, and the action button appears only
 * when more than three were fetched. An empty result renders no section at all.
 */
package life.league.zendedex.experience.presentation.progresstab.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import life.league.core.state.Store
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.ThreeQuartersHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.experience.domain.models.COMPLETED_ACTIVITY_STATUSES
import life.league.zendedex.experience.domain.models.HealthActivity
import life.league.zendedex.experience.domain.models.MISSED_ACTIVITY_STATUSES
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.zendedex.experience.presentation.activities.home.presentation.v2.state.HealthActivities
import life.league.zendedex.experience.presentation.activities.home.presentation.v2.state.HealthActivitiesAction
import life.league.zendedex.experience.presentation.activities.home.presentation.v2.state.rememberHealthActivitiesListStore
import life.league.zendedex.experience.presentation.activities.home.presentation.v2.state.HealthActivitiesState
import life.league.zendedex.experience.presentation.activities.home.presentation.v2.view.HealthActivitiesCarousel
import life.league.zendedex.experience.presentation.activities.home.presentation.v2.view.HealthActivitiesListView
import life.league.zendedex.experience.presentation.components.LoadingCard
import life.league.zendedex.experience.presentation.components.LoadingSurface

/**
 * Public so tests can find the skeleton that is shown while activities load.
 */
const val LOADING_SKELETON_TEST_TAG = "loading_skeleton_test_tag"

/**
 * Each section fetches one more activity than the carousel shows. Fetching four and displaying
 * three reveals whether more exist without loading the whole list.
 */
private const val NUM_OF_MISSED_CAROUSEL_ACTIVITIES = 4
private const val NUM_OF_CARROUSEL_ACTIVITIES_DISPLAYED = 3
private const val NUM_OF_COMPLETED_CAROUSEL_ACTIVITIES = 4

/**
 * Placeholder shaped like a real section: a title row of two bars above a full-width card, with
 * the same horizontal padding as the content.
 */
@Composable
private fun ActivityLoadingCard(modifier: Modifier = Modifier) {
  Column(
    modifier = modifier
      .testTag(LOADING_SKELETON_TEST_TAG)
      .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      // With fill = false the weight only caps this bar. It keeps 132dp when the row has room and
      // shrinks on narrow screens, so the 90dp bar keeps its full width.
      LoadingSurface(
        height = 18.dp,
        modifier = Modifier
          .weight(1f, fill = false)
          .align(alignment = Alignment.Top)
          .width(width = 132.dp)
      )
      ThreeQuartersHorizontalSpacer()
      LoadingSurface(
        height = 14.dp,
        modifier = Modifier
          .width(width = 90.dp),
      )
    }

    OneAndHalfVerticalSpacer()

    LoadingCard(
      modifier = Modifier.fillMaxWidth(),
    ) {}

    OneAndHalfVerticalSpacer()
  }
}

/**
 * Completed-activities section, filtered to COMPLETED_ACTIVITY_STATUSES. Callers may pass their
 * own store; otherwise the one from rememberHealthActivitiesListStore is used.
 */
@Composable
internal fun CompletedHealthActivitiesContent(
  onHealthActivityClicked: (HealthActivityUiModel) -> Unit,
  onActionButtonClicked: () -> Unit,
  modifier: Modifier = Modifier,
  store: Store<HealthActivitiesState, HealthActivitiesAction> = rememberHealthActivitiesListStore()
) {
  val title = stringResource(id = R.string.experience_completed_activities)
  val actionButtonText =
    stringResource(R.string.experience_completed_activities_carousel_action_button_text)
  val actionButtonContentDescription =
    stringResource(R.string.experience_completed_activities_carousel_action_button_content_description)

  HealthActivitiesSection(
    title = title,
    actionButtonText = actionButtonText,
    actionButtonContentDescription = actionButtonContentDescription,
    store = store,
    allowedStatuses = COMPLETED_ACTIVITY_STATUSES,
    onHealthActivityClicked = onHealthActivityClicked,
    onActionButtonClicked = onActionButtonClicked,
    maxItems = NUM_OF_COMPLETED_CAROUSEL_ACTIVITIES,
    modifier = modifier
  )
}

/**
 * Draws the titled section with its carousel. showActionButton decides whether ProgressTabSection
 * shows the action button.
 */
@Composable
private fun HealthActivitiesBody(
  title: String,
  actionButtonText: String,
  actionButtonContentDescription: String,
  healthActivities: List<HealthActivityUiModel>,
  onHealthActivityClicked: (HealthActivityUiModel) -> Unit,
  onActionButtonClicked: () -> Unit,
  modifier: Modifier = Modifier,
  showActionButton: Boolean = true
) {
  // An empty list emits nothing, so a status with no activities leaves no orphan title or button
  // on screen.
  if (healthActivities.isNotEmpty()) {
    ProgressTabSection(
      modifier = modifier,
      title = title,
      actionButtonText = actionButtonText,
      contentDescription = actionButtonContentDescription,
      onActionButtonClicked = onActionButtonClicked,
      showActionButton = showActionButton
    ) {
      HealthActivitiesCarousel(
        healthActivities = healthActivities,
        onHealthActivityClicked = onHealthActivityClicked,
      )
    }
  }
}

/**
 * Shared by both sections. maxItems goes to the list view as the fetch limit, while the number
 * displayed is capped separately by NUM_OF_CARROUSEL_ACTIVITIES_DISPLAYED.
 */
@Composable
private fun HealthActivitiesSection(
  title: String,
  actionButtonText: String,
  actionButtonContentDescription: String,
  store: Store<HealthActivitiesState, HealthActivitiesAction>,
  allowedStatuses: List<HealthActivity.Status>,
  onHealthActivityClicked: (HealthActivityUiModel) -> Unit,
  modifier: Modifier = Modifier,
  maxItems: Int? = null,
  onActionButtonClicked: () -> Unit
) {
  // The list view owns fetching and the loading placeholder, and calls the trailing lambda with
  // results. Those results arrive as either a V2 or a V3 variant. Only the V2 variant draws
  // anything here; a V3 result leaves the section empty.
  HealthActivitiesListView(
    statuses = allowedStatuses,
    modifier = modifier,
    store = store,
    loading = { ActivityLoadingCard() },
    numOfActivities = maxItems
  ) { healthActivities ->
    when (healthActivities) {
      is HealthActivities.V2HealthActivities -> {
        val healthActivitiesList = healthActivities.healthActivitiesList

        // if more than the maximum number of health activities have been fetched, we will only display
        // the max number of health activities and show the action button to view all the activities
        val numOfHealthActivitiesToDisplay = healthActivitiesList.size > NUM_OF_CARROUSEL_ACTIVITIES_DISPLAYED
        // Example: four fetched gives a true flag and three shown; three fetched gives false and
        // three shown; two fetched shows two with no button.
        val displayableHealthActivities = healthActivitiesList.take(NUM_OF_CARROUSEL_ACTIVITIES_DISPLAYED)

        HealthActivitiesBody(
          title = title,
          actionButtonText = actionButtonText,
          actionButtonContentDescription = actionButtonContentDescription,
          healthActivities = displayableHealthActivities,
          onHealthActivityClicked = onHealthActivityClicked,
          onActionButtonClicked = onActionButtonClicked,
          showActionButton = numOfHealthActivitiesToDisplay
        )
      }
      is HealthActivities.V3HealthActivities -> {}
    }
  }
}

/**
 * Missed-activities counterpart of CompletedHealthActivitiesContent. It is filtered to
 * MISSED_ACTIVITY_STATUSES and uses the same rule of fetching four and showing three.
 */
@Composable
internal fun MissedHealthActivitiesContent(
  onHealthActivityClicked: (HealthActivityUiModel) -> Unit,
  onActionButtonClicked: () -> Unit,
  modifier: Modifier = Modifier,
  store: Store<HealthActivitiesState, HealthActivitiesAction> = rememberHealthActivitiesListStore()
) {
  val title = stringResource(id = R.string.experience_missed_activities)
  val actionButtonText =
    stringResource(R.string.experience_missed_activities_carousel_action_button_text)
  val actionButtonContentDescription =
    stringResource(R.string.experience_missed_activities_carousel_action_button_content_description)


  HealthActivitiesSection(
    title = title,
    actionButtonText = actionButtonText,
    actionButtonContentDescription = actionButtonContentDescription,
    allowedStatuses = MISSED_ACTIVITY_STATUSES,
    store = store,
    onHealthActivityClicked = onHealthActivityClicked,
    onActionButtonClicked = onActionButtonClicked,
    maxItems = NUM_OF_MISSED_CAROUSEL_ACTIVITIES,
    modifier = modifier
  )
}
