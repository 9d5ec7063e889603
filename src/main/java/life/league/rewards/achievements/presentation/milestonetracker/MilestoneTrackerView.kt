/*
 * Shows a row of milestone badges over a decorative background image, driven by a view model's
 * progress state. MilestoneTracker collects the model's progress, draws only the background while
 * it is Loading and the full view once it is Loaded. A LaunchedEffect then asks the model to fetch
 * milestones. MilestoneTrackerView layers the background under a Row with one centred column per
 * milestone: a remote badge image, a count-and-unit heading and a subtitle. Both states use the
 * same height, so the background keeps its size when loading finishes.
 */
package life.league.rewards.achievements.presentation.milestonetracker

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.achievements.R
import life.league.rewards.achievements.data.model.MilestoneTrackerResponse
import life.league.rewards.achievements.injection.getAchievementsComponent
import life.league.rewards.core.InternalRewardsDrawables
import genesistokens.TextColorTokens
import themecolor.ThemeColorResolver

@Composable
fun MilestoneTracker(
    modifier: Modifier = Modifier,
    height: Dp = 160.dp,
    model: MilestoneTrackerViewModel = viewModel(factory = getAchievementsComponent().viewModelFactory)
) {
    // collectAsState recomposes this function on every emission of progress; any state other than
    // Loaded or Loading renders nothing at all.
    when (val state = model.progress.collectAsState().value) {
        is Loaded -> {
            MilestoneTrackerView(
                modifier = modifier,
                response = state(),
                height = height
            )
        }
        is Loading -> {
            MilestoneTrackerBackground(
                modifier = modifier,
                height = height
            )
        }
        else -> {}
    }

    // Keyed on the model, so the fetch runs after the first composition and runs again only if a
    // different model instance is passed in; until it emits, whatever progress already holds is
    // shown.
    LaunchedEffect(key1 = model, block = {
        model.fetchMilestone()
    })
}

@Composable
private fun MilestoneTrackerBackground(
    modifier: Modifier = Modifier,
    height: Dp = 160.dp,
    drawables: InternalRewardsDrawables = getAchievementsComponent().getRewardsDrawables()
) {
    // With no swoop drawable configured, nothing is drawn and no height is reserved, because the
    // size modifiers sit only on the Image.
    drawables.milestoneTrackerSwoopImage?.let {
        Image(
            painter = painterResource(it),
            contentDescription = null,
            modifier = modifier
                .fillMaxWidth()
                .height(height),
            contentScale = ContentScale.FillBounds
        )
    }
}

@Composable
private fun MilestoneTrackerView(
    modifier: Modifier = Modifier,
    response: MilestoneTrackerResponse,
    height: Dp = 160.dp
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height),
        contentAlignment = Alignment.TopStart
    ) {

        // A fresh Modifier is passed because the caller's modifier is already applied to the
        // enclosing Box; drawn first, so it lies beneath the Row.
        MilestoneTrackerBackground(
            modifier = Modifier,
            height = height
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .padding(start = GenesisTheme.spacing.one, end = GenesisTheme.spacing.one),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Iterates by index over the milestones; an empty list leaves only the background
            // visible.
            repeat(response.milestones.size) { index ->

                val milestone = response.milestones[index]

                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {

                    RemoteImage(
                        url = milestone.image.medium,
                        placeholder = getAchievementsComponent().getRewardsDrawables().badgePlaceholderIcon?.let { painterResource(it) },
                        contentDescription = stringResource(R.string.rewards_content_description_badge_image),
                        modifier = Modifier
                            .size(64.dp)
                    )

                    Text(
                        text = "${milestone.count} ${milestone.unit}",
                        color = TextColorTokens.headingColor(theme = GenesisTheme),
                        style = GenesisTheme.typography.headingThree
                    )

                    Text(
                        text = milestone.subtitle,
                        color = ThemeColorResolver.resolve(theme = GenesisTheme),
                        style = GenesisTheme.typography.subtitleOne
                    )

                }

            }

        }

    }
}
