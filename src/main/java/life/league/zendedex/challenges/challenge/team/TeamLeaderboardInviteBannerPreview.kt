/*
 * Previews the invite banner in light and dark themes, passing an empty handler for its invite
 * button.
 */
package life.league.zendedex.challenges.challenge.team

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

@PreviewLightDark
@Composable
private fun TeamLeaderboardInviteBannerPreview() {
    TeamLeaderboardInviteBanner(
        onInviteButtonClicked = ::onBannerDismissNoOp,
    )
}

private fun onBannerDismissNoOp() {}
