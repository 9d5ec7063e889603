/*
 * Renders the top label row of a health activity card from a campaign type, a name and a highlight
 * flag, followed by a half-height vertical spacer. The type selects the icon, whether the name
 * text is shown, and the highlight colour. The highlight flag decides whether any background is
 * drawn and adds vertical padding when an icon exists.
 */
package life.league.zendedex.experience.presentation.components.healthactivitycard.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.component.text.IconText
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.experience.Experience
import life.league.zendedex.experience.domain.models.Campaign
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
internal fun HealthActivityCardEyebrowContent(
    highlighted: Boolean,
    name: String,
    type: Campaign.Type,
    modifier: Modifier = Modifier,
) {
    // SUGGESTED maps to no icon, so the icon slot below renders nothing for it.
    val icon = when (type) {
        Campaign.Type.CHALLENGE -> Experience.component.resources.zendeDexCardChallengeIcon
        Campaign.Type.REWARD -> Experience.component.resources.zendeDexCardRewardProgramIcon
        Campaign.Type.OPT_IN -> Experience.component.resources.zendeDexCardHealthProgramIcon
        Campaign.Type.SUGGESTED -> null
    }
    // Unhighlighted rows get Color.Unspecified, which is checked later to skip Modifier.background
    // entirely.
    val backgroundColor = if (highlighted) {
        when (type) {
            Campaign.Type.CHALLENGE -> GenesisTheme.colors.warning.backgroundSubdued
            Campaign.Type.REWARD -> GenesisTheme.colors.decorative.brandSecondaryPastel
            Campaign.Type.OPT_IN,
            Campaign.Type.SUGGESTED,
            -> GenesisTheme.colors.decorative.brandPrimaryPastel
        }
    } else {
        Color.Unspecified
    }
    // With no icon, only a quarter horizontal padding is used. Otherwise half horizontal padding
    // applies, plus quarter vertical padding only when highlighted; for example, a highlighted
    // CHALLENGE gets half horizontally and quarter vertically.
    val paddedModifier =
        if (icon == null) Modifier.padding(horizontal = GenesisTheme.spacing.quarter)
        else Modifier.padding(horizontal = GenesisTheme.spacing.half, vertical = if (highlighted) GenesisTheme.spacing.quarter else 0.dp)

    // Background is chained before the padding so the colour also fills the padded area, with the
    // caller's modifier kept outermost.
    IconText(
        icon = {
            icon?.let {
                // A null contentDescription treats the icon as decorative; it is drawn at a fixed
                // 16dp.
                Image(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
            }
        },
        text = {
            when (type) {
                Campaign.Type.SUGGESTED -> {
                    // noop, only icon should be shown
                }
                Campaign.Type.CHALLENGE,
                Campaign.Type.OPT_IN,
                Campaign.Type.REWARD,
                -> {
                    GenesisText(
                        text = name,
                        style = GenesisTextStyle.X_SMALL_SUBTLE,
                    )
                }
            }
        },
        // using Modifier.background before padding
        modifier = if (backgroundColor != Color.Unspecified) modifier.background(backgroundColor).then(paddedModifier)
        else modifier.then(paddedModifier)
    )
    // The spacer is added after the row for every type, including SUGGESTED.
    HalfVerticalSpacer()
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun HealthActivityCardEyebrowContentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // Renders a highlighted CHALLENGE row once for each theme supplied by ThemePreviewProvider.
    GenesisTheme(theme) {
        HealthActivityCardEyebrowContent(
            name = "Eyebrow text",
            highlighted = true,
            type = Campaign.Type.CHALLENGE,
        )
    }
}
