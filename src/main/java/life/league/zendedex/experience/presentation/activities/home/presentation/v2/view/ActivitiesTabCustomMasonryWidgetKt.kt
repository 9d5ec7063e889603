/*
 * Renders the masonry list of active health activities from a store-backed list view.
 * HealthActivitiesListView gets the store and a list holding only ACTIVE, and it calls the
 * trailing lambda with the loaded HealthActivities. The lambda lays the result out in a column
 * between two half spacers. It shows an empty-state card when there is nothing to list, and
 * otherwise one card per activity, choosing V3 or V2 cards by the HealthActivities subtype. Clicks
 * go back out through the caller's callbacks.
 */
package life.league.zendedex.experience.presentation.activities.home.presentation.v2.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.core.state.Store
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.experience.domain.models.HealthActivity
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.zendedex.experience.presentation.activities.home.presentation.v2.state.HealthActivities
import life.league.zendedex.experience.presentation.activities.home.presentation.v2.state.HealthActivitiesAction
import life.league.zendedex.experience.presentation.activities.home.presentation.v2.state.HealthActivitiesState
import life.league.zendedex.experience.presentation.activities.home.presentation.v2.state.rememberHealthActivitiesListStore
import life.league.zendedex.experience.presentation.components.EmptyActivitiesCard
import life.league.zendedex.experience.presentation.components.healthactivitycard.HealthActivityCard
import life.league.zendedex.experience.presentation.components.healthactivitycard.HealthActivityCardV3

/**
 * When no store is passed in, rememberHealthActivitiesListStore() supplies one during composition.
 * Tests or previews can inject their own Store to control the HealthActivitiesState.
 */
@Composable
internal fun ActivitiesTabCustomMasonryWidgetContent(
    onHealthActivityCardClick: (HealthActivityUiModel) -> Unit,
    onHealthActivityCardV3Click: (HealthActivityCardUiModel) -> Unit,
    onExploreLibraryButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
    store: Store<HealthActivitiesState, HealthActivitiesAction> = rememberHealthActivitiesListStore(),
) {
  // The arguments are positional: a list holding only HealthActivity.Status.ACTIVE, the modifier,
  // the store, and an empty lambda. The trailing lambda receives the HealthActivities to draw.
  HealthActivitiesListView(
      listOf(HealthActivity.Status.ACTIVE),
      modifier,
      store,
      {},
  ) { healthActivities ->
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      // Paired with the spacer at the end, so the content has the same top and bottom gap in every
      // branch.
      HalfVerticalSpacer()
      // isEmpty is checked before the subtype, so an empty V3 or V2 result still shows the empty
      // card. Only a non-empty result reaches the when.
      if (healthActivities.isEmpty) {
        // The explore button's visibility or behaviour is left to EmptyActivitiesCard through
        // isExploreTabEnabled. Its click goes straight to onExploreLibraryButtonClicked.
        EmptyActivitiesCard(
            overlineText = stringResource(R.string.experience_empty_activities_card_overline),
            cardTitle = stringResource(id = R.string.experience_empty_activities_card_title),
            cardDescription = stringResource(id = R.string.experience_empty_activities_card_description),
            actionButtonLabel = stringResource(id = R.string.experience_empty_activities_action_button),
            isExploreTabEnabled = healthActivities.isExploreTabEnabled,
            onExploreLibraryButtonClicked = onExploreLibraryButtonClicked
        )
      } else when (healthActivities) {
        is HealthActivities.V3HealthActivities -> {
            // V3 items are already HealthActivityCardUiModel values, so each one goes directly
            // into HealthActivityCardV3 with horizontal padding from the theme.
            healthActivities.healthActivitiesList.forEach { healthActivity ->
                HealthActivityCardV3(
                    healthActivityUiModel = healthActivity,
                    onCardClicked = onHealthActivityCardV3Click,
                    modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                )
                // A full spacer follows each card, including the last one, so the list ends with a
                // one-step gap before the closing half spacer.
                OneVerticalSpacer()
            }
        }
          is HealthActivities.V2HealthActivities -> {
              // V2 items go to HealthActivityCard without the padding modifier, and its clicks go
              // to the V2 callback.
              healthActivities.healthActivitiesList.forEach { healthActivity ->
                  HealthActivityCard(
                      healthActivity,
                      onCardClicked = onHealthActivityCardClick
                  )
                  // As in the V3 branch, the spacer follows every card, including the last.
                  OneVerticalSpacer()
              }
          }
      }
      // Closing half spacer, matching the opening one.
      HalfVerticalSpacer()
    }
  }
}
