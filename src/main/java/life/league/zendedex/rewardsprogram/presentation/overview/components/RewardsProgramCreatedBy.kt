/*
 * Renders the "created by" block of the rewards program overview: a localized heading stacked over
 * a badge image loaded from the URL in CreatedByData.
 */
package life.league.zendedex.rewardsprogram.presentation.overview.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.rewardsprogram.presentation.overview.model.RewardsProgramOverviewUIModel

/**
 * Stacks the heading and image top-to-bottom, aligned to the start edge. The caller's modifier is
 * applied only to the outer Column, not to its children.
 */
@Composable
fun RewardsProgramCreatedBy(
    data: RewardsProgramOverviewUIModel.CreatedByData,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // The heading comes from a string resource rather than from data, so it reads the same for
    // every program. The test tag lets UI tests find this node.
    GenesisText(
        text = stringResource(R.string.health_journey_rewardsprogram_overview_provider_title),
        style = GenesisTheme.typography.headingThree.copy(color = GenesisTheme.colors.textPrimary),
        modifier = Modifier.testTag("createdBy"),
    )

    OneVerticalSpacer()

    // Only the height is fixed, at 56dp. No width is set here.
    RemoteImage(
        url = data.badgeImageUrl,
        contentDescription = stringResource(R.string.health_journey_rewardsprogram_overview_provider_content_description),
        modifier = Modifier
            .height(56.dp)
    )
}
