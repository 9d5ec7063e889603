/*
 * Shows an activities-section error state as one centered, emphasized line of text set between two
 * half-height vertical spacers, plus a themed preview. The three pieces are emitted side by side
 * with no wrapping layout, so the caller's column or row decides how they stack.
 */
package life.league.zendedex.challenges.challenge.landing.activities.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.challenges.challenge.landing.activities.ActivitiesSectionItem
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The title is a string resource id, resolved when composed, and the caller's modifier goes only
 * to the text, not to the spacers.
 */
@Composable
fun ChallengeActivitySectionErrorView(
    errorStateItem: ActivitiesSectionItem.ErrorStateItem,
    modifier: Modifier = Modifier
) {

    HalfVerticalSpacer()

    GenesisText(
        text = stringResource(errorStateItem.title),
        modifier = modifier.fillMaxWidth(),
        textStyle = GenesisTextStyle.BASE_EMPHASIZED,
        style = TextStyle(textAlign = TextAlign.Center)
    )

    HalfVerticalSpacer()
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Challenge Activity Section Error View")
@Composable
fun ChallengeActivitySectionErrorViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {

    // The preview renders once for each theme that ThemePreviewProvider supplies, using a platform
    // string as the title.
    GenesisTheme(theme = theme) {
        ChallengeActivitySectionErrorView(
            modifier = Modifier.fillMaxWidth(),
            errorStateItem = ActivitiesSectionItem.ErrorStateItem(
                title = android.R.string.untitled
            )
        )
    }
}
