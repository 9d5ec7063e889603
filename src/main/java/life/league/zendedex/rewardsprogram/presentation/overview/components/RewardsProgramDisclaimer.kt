/*
 * Draws a disclaimer card on a subdued warning background: a header row with an optional icon and
 * a title, then a full-width description. Each text falls back to a localized default string when
 * its DisclaimerData field is null, so both texts always appear; only the icon can be absent.
 */
package life.league.zendedex.rewardsprogram.presentation.overview.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.rewardsprogram.presentation.overview.model.RewardsProgramOverviewUIModel

@Composable
fun RewardsProgramDisclaimer(
    disclaimerData: RewardsProgramOverviewUIModel.DisclaimerData,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth is chained after the caller's modifier, so the card spans the available width
    // whatever the caller passes.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = GenesisTheme.shapes.medium,
        color = GenesisTheme.colors.warning.backgroundSubdued
    ) {
        // Theme spacing "one" pads all four sides between the card edge and its content.
        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.one),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null iconImageUrl skips the image entirely instead of showing the placeholder.
                disclaimerData.iconImageUrl?.let {
                    // The bundled drawable is supplied as the placeholder. A null
                    // contentDescription gives the icon no accessibility label.
                    RemoteImage(
                        url = it,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        placeholder = painterResource(id = R.drawable.health_journey_rewardsprogram_disclaimer),
                    )
                }

                // The spacer is composed unconditionally, so the title is indented by a half gap
                // even when no icon is shown.
                HalfHorizontalSpacer()

                // Only null triggers the default title. An empty string is shown as it is.
                GenesisText(
                    text = disclaimerData.title ?: stringResource(R.string.health_journey_rewardsprogram_disclaimer_title),
                    style = with(GenesisTheme.typography) {
                        // with() scopes the typography so overline can be copied with the darkest
                        // brand colour.
                        overline.copy(color = GenesisTheme.colors.decorative.brandPrimaryDarkest)
                    },
                    modifier = Modifier.testTag("title"),
                )
            }

            // Separates the header row from the description by half of the vertical spacing unit.
            HalfVerticalSpacer()

            // Uses the same null-only fallback as the title. fillMaxWidth lets long text wrap
            // across the card's full inner width.
            GenesisText(
                text = disclaimerData.description
                    ?: stringResource(R.string.health_journey_rewardsprogram_disclaimer_description),
                style = GenesisTheme.typography.bodyTwo.copy(color = GenesisTheme.colors.textPrimary),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("description")
            )
        }
    }
}
