/*
 * Shows a full-screen, centered waiting layout: a 120 dp progress bar in the theme's primary
 * action color, then a title and a description separated by one-and-a-half spacers. The composable
 * takes only the two strings; colors, spacing and type styles all come from GenesisTheme, and the
 * preview wraps it in a GenesisTheme for each theme that ThemePreviewProvider supplies.
 */
package life.league.health.profile.assessment.ui

import actioncolors.actionPrimaryColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.progress.GenesisIntermittentProgressBar
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import secondarytextcolors.secondaryTextColor

@Composable
fun AssessmentFrictionView(
    title: String,
    description: String,
) {
    // fillMaxSize with centered arrangement keeps the whole group in the middle of the parent's
    // space; the Column has no scroll, so overly long text is not scrolled into view.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The fixed size keeps the bar the same on every screen width.
        GenesisIntermittentProgressBar(
            modifier = Modifier.size(120.dp),
            color = GenesisTheme.actionPrimaryColor,
        )
        OneAndHalfVerticalSpacer()
        // fillMaxWidth lets the centered textAlign apply to every wrapped line, and the horizontal
        // padding keeps lines off the screen edges.
        Text(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = GenesisTheme.spacing.oneAndHalf,
                        vertical = 0.dp,
                    ),
            text = title,
            style =
                GenesisTheme.typography.headingTwo.copy(
                    textAlign = TextAlign.Center,
                ),
        )
        OneAndHalfVerticalSpacer()
        // An explicit color on Text wins over any color in the style, so the secondary text color
        // applies whatever bodyTwoSecondary carries.
        Text(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = GenesisTheme.spacing.oneAndHalf,
                        vertical = 0.dp,
                    ),
            text = description,
            color = GenesisTheme.secondaryTextColor,
            style =
                GenesisTheme.typography.bodyTwoSecondary.copy(
                    textAlign = TextAlign.Center,
                ),
        )
    }
}

/**
 * The annotation keeps this preview out of generated coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun AssessmentFrictionViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        AssessmentFrictionView(
            title = "Assessment Friction!",
            description = "This is the description for an assessment friction screen",
        )
    }
}
