/*
 * Shows the can't-join bottom sheet in light and dark previews, using a sample team name, an empty
 * inviter name and callbacks that do nothing.
 */
package life.league.zendedex.challenges.challenge.team

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

@PreviewLightDark
@Composable
private fun TeamCantJoinBottomSheetPreview() {
    TeamCantJoinBottomSheetDialogScreen(
        teamName = "Team",
        inviterName = "",
        onInviterNameChanged = {},
        onDismiss = {},
    )
}
