/*
 * Shows a card with a heading, subheading and one primary button, all text taken from string
 * resources, on the theme's secondary card surface colour. Clicks on the button go straight to the
 * caller's callback, so the banner keeps no state of its own. A preview draws it once per theme
 * supplied by the preview parameter provider.
 */
package life.league.zendedex.challenges.challenge.team

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.genesis.core.component.card.GenesisComposableCard
import life.league.genesis.core.component.card.params.GenesisCardBackgroundColor
import life.league.genesis.core.component.card.params.GenesisCardBody
import life.league.genesis.core.component.card.params.GenesisCardCTA
import life.league.genesis.core.component.card.params.GenesisCardCTAPlacement
import life.league.genesis.core.component.card.params.GenesisCardCTASection
import life.league.genesis.core.component.card.params.GenesisCardCTAStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The modifier is applied to the card itself, so size and placement come from the caller; the
 * default empty Modifier adds nothing.
 */
@Composable
fun TeamLeaderboardInviteBanner(
    modifier: Modifier = Modifier,
    onInviteButtonClicked: () -> Unit
) {
    // The background colour is read from GenesisTheme during composition, so it changes with
    // whichever GenesisTheme encloses the banner.
    GenesisComposableCard(
        modifier = modifier,
        color = GenesisCardBackgroundColor.Custom(GenesisTheme.colors.surface.cardSecondary),
        body = GenesisCardBody(
            headingText = stringResource(
                R.string.challenge_team_leaderboard_invite_banner_heading_text
            ),
            subheadingText = stringResource(
                R.string.challenge_team_leaderboard_invite_banner_subheading_text
            ),
            ctaSection = GenesisCardCTASection(
                first = GenesisCardCTA(
                    label = stringResource(
                        R.string.challenge_team_leaderboard_invite_banner_primary_button_text
                    ),
                    style = GenesisCardCTAStyle.PrimaryButton,
                    onClick = onInviteButtonClicked
                ),
                placement = GenesisCardCTAPlacement.FullWidthStacked
            )
        )
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun TeamLeaderboardInviteBannerPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // Wrapping in GenesisTheme with the supplied theme makes the card colour resolve to that theme
    // for this preview.
    GenesisTheme(theme) {
        // The empty trailing lambda is the click callback, so tapping does nothing here; the card
        // fills the preview's width.
        TeamLeaderboardInviteBanner(
            modifier = Modifier.fillMaxWidth()
        ) {}
    }
}
