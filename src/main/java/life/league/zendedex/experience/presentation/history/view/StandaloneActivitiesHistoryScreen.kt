/*
 * Builds a screen that lists standalone health activities. It shows a top bar titled from a string
 * resource, then a body passed to StandaloneActivitiesListView with a loading slot and a content
 * lambda that receives the activity list. The content lambda shows a lazy column of cards when the
 * list has entries and an info panel otherwise. Click callbacks pass straight down from the public
 * entry point, so the screen holds no state of its own.
 */
@file:SuppressLint("UsingMaterialAndMaterial3Libraries")

package life.league.zendedex.experience.presentation.history.view

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import life.league.genesis.commons.compose.component.progress.GenesisIntermittentProgressBar
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.zendedex.experience.presentation.components.healthactivitycard.HealthActivityCard

/**
 * This is the public entry point, and its modifier applies only to the outer column, not to the
 * body.
 */
@Composable
fun StandaloneActivitiesHistoryScreen(
    onCloseButtonClicked: () -> Unit,
    onHealthActivityClicked: (HealthActivityUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // The top bar's navigation click calls onCloseButtonClicked directly, with nothing in
        // between.
        GenesisTopAppBar(
            title = {
                Text(
                    text = stringResource(R.string.all_activities_screen_title),
                    style = GenesisTheme.typography.subtitleOne,
                    color = GenesisTheme.colors.onSurface.textPrimary,
                )
            },
            navigationOnClick = onCloseButtonClicked
        )

        // No modifier is passed here, so the body uses its default Modifier.
        StandaloneActivitiesHistoryBody(
            onHealthActivityClicked = onHealthActivityClicked
        )
    }
}

@Composable
private fun StandaloneActivitiesHistoryBody(
    onHealthActivityClicked: (HealthActivityUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // An empty list selects the info panel instead of an empty lazy column, so zero activities
    // shows the no_standalone_activities message rather than a blank area.
    StandaloneActivitiesListView(
        modifier = modifier,
        loadingContent = {
            // The Kotlin form of the compiled loading lambda (ComposableSingletons): a full-size
            // box with the progress bar centred.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // Modifier.align overrides the box's TopStart content alignment for this child, so
                // the bar sits in the centre of the full-size box.
                GenesisIntermittentProgressBar(modifier = Modifier.align(Alignment.Center))
            }
        },
    ) { standaloneActivityList ->

        if (standaloneActivityList.isNotEmpty()) {
            StandaloneActivitiesHistoryList(
                list = standaloneActivityList,
                onHealthActivityClicked = onHealthActivityClicked
            )
        } else {
            EmptyStandaloneActivitiesHistory()
        }
    }
}

@Composable
private fun EmptyStandaloneActivitiesHistory(
    modifier: Modifier = Modifier
) {
    // Padding is applied on the start, top and end only, which leaves the bottom edge unpadded.
    Surface(
        modifier = modifier.padding(
            start = GenesisTheme.spacing.oneAndHalf,
            top = GenesisTheme.spacing.two,
            end = GenesisTheme.spacing.oneAndHalf,
        ),
        shape = GenesisTheme.shapes.large,
        color = GenesisTheme.colors.surface.backgroundSecondary,
        content = {
            InfoComponent(
                iconResId = R.drawable.ic_activity,
                text = stringResource(R.string.no_standalone_activities)
            )
        }
    )
}

@Composable
private fun StandaloneActivitiesHistoryList(
    list: List<HealthActivityUiModel>,
    onHealthActivityClicked: (HealthActivityUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Cards are spaced by spacing.one between items, while contentPadding adds spacing.oneAndHalf
    // only above the first card and below the last.
    val verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one)
    val contentPadding = PaddingValues(
        vertical = GenesisTheme.spacing.oneAndHalf
    )
    LazyColumn(
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        contentPadding = contentPadding,
    ) {
        // Items carry no key, so each card is identified by its position in the list. Each card is
        // inset horizontally here rather than through the column's contentPadding, and receives
        // onHealthActivityClicked unchanged as onCardClicked.
        items(
            items = list
        ) { healthActivity ->

            HealthActivityCard(
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                healthActivity = healthActivity,
                onCardClicked = onHealthActivityClicked,
            )
        }
    }
}
