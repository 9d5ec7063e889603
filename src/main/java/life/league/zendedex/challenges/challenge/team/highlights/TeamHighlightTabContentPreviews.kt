/*
 * Declares six Compose previews of the team highlight tab. All of them are grouped under
 * "Challenges" in the preview pane and excluded from the generated coverage report. Each takes its
 * theme from ThemePreviewProvider, so the IDE renders it once for every theme the provider
 * supplies, wrapped in GenesisTheme.
 */
package life.league.zendedex.challenges.challenge.team.highlights

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The pane shows the name argument as the preview label rather than the function name. The shared
 * group lets the IDE filter all six previews together.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Not Joined Loaded Highlights Content", group = "Challenges")
@Composable
internal fun NotJoinedLoadedHighlightContentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {

}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Joined Loaded Highlights Content", group = "Challenges")
@Composable
internal fun JoinedLoadedHighlightContentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {

}

/**
 * The expression body makes the preview's whole output whatever GenesisTheme draws for its content
 * lambda.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Empty Highlights Content", group = "Challenges")
@Composable
internal fun EmptyHighlightsPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {

}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Loading Highlights Content", group = "Challenges")
@Composable
internal fun LoadingHighlightContentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {

}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Highlights Content With Retry Page Load Error", group = "Challenges")
@Composable
internal fun PageErrorWithRetryPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {

}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Highlights Content Without Page Load Error", group = "Challenges")
@Composable
internal fun PageErrorWithoutRetryPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {

}
