/*
 * Draws a full-width card with a 1dp outline, holding a title line and a body message that are
 * both read from the shared language-string resources. The card takes no text parameters, so its
 * wording is fixed and callers only control placement through the modifier.
 */
package life.league.zendedex.activities.legacy.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.languagestrings.R as LanguageResources
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The caller's modifier comes first and fillMaxWidth is appended after it, so the card fills the
 * width it is given unless the caller's own modifier already limits the size.
 */
@Composable
fun NoActivitiesEmptyStateCard(
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = GenesisTheme.shapes.medium,
        border = BorderStroke(1.dp, GenesisTheme.colors.surface.cardDisable),
    ) {
        // The 16dp padding sits inside the border, so the text never touches the outline. Center
        // only has an effect if a caller gives the card more height than its content needs.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                stringResource(LanguageResources.string.languagestrings_no_activities_empty_state_title),
                style = GenesisTheme.typography.subtitleOne,
            )

            // An eighth of the spacing unit: half the theme's quarter.
            Spacer(Modifier.height(GenesisTheme.spacing.quarter / 2))

            Text(
                stringResource(LanguageResources.string.languagestrings_no_activities_empty_state_message),
                style = GenesisTheme.typography.bodyTwo,
            )
        }
    }
}

/**
 * The preview draws the card once for each theme that ThemePreviewProvider supplies, and it is
 * kept out of the coverage report.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
private fun NoActivitiesEmptyStateCardPreview(@PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        NoActivitiesEmptyStateCard()
    }
}
