/*
 * Declares four Android Studio previews for the team settings bottom screen. They are grouped
 * under "Challenges" and named by which sections they leave out. Each takes a GDSTheme from
 * ThemePreviewProvider through @PreviewParameter, so the tool renders one copy per theme the
 * provider yields.
 */
package life.league.zendedex.challenges.challenge.team.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Marked so that generated coverage reports skip this preview, as are the three below.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Challenges", name = "Team Settings Screen - No Invite Friends and No Privacy Settings")
fun TeamSettingsMinimalPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // GenesisTheme receives the injected theme, so anything placed in its trailing lambda draws
    // with that theme's styling.
    GenesisTheme(
        theme = theme,
    ) {
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Challenges", name = "Team Settings Screen - No Invite Friends")
fun TeamSettingsNoInvitePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
    ) {
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Challenges", name = "Team Settings Screen - No Privacy Settings")
fun TeamSettingsNoPrivacyPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
    ) {
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Challenges", name = "Team Settings Screen")
fun TeamSettingsPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(
        theme = theme,
    ) {
    }
}
