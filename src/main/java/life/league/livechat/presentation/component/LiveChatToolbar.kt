/*
 * Builds the live chat top bar: a Genesis top app bar with a 1dp shadow and no transparency, plus
 * up to two optional action buttons. Each button appears only when its flag is true, and both
 * flags default to false, so by default only the title shows. Clicks go straight to the caller's
 * callbacks, and no state is kept here.
 */
package life.league.livechat.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTransparency
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.livechat.R

/**
 * onActionClicked belongs to the end button, which is labelled with secondaryButtonText;
 * onMinimizeClicked belongs to the minimize button.
 */
@Composable
internal fun LiveChatToolbar(
    title: String,
    onActionClicked: () -> Unit,
    onMinimizeClicked: () -> Unit,
    secondaryButtonText: String,
    showEndButton: Boolean = false,
    showMinimizeButton: Boolean = false,
) {
    // Minimize is declared before the end button in the actions slot, so it comes first when both
    // flags are set.
    GenesisTopAppBar(
        title = title,
        modifier = Modifier.shadow(1.dp),
        transparency = GenesisTopAppBarTransparency.None,
        actions = {
            if (showMinimizeButton) {
                // The localized minimize string is passed as the button text even though iconOnly
                // is true.
                GenesisToolbarButton(
                    stringResource(R.string.liveChat_top_bar_minimize),
                    leadingIcon = R.drawable.ic_minimize_chat,
                    style = GenesisButtonStyle.TERTIARY_QUIET,
                    iconOnly = true,
                    onClick = onMinimizeClicked,
                    modifier = Modifier
                        .testTag("MinimizeButton")
                )
            }
            if (showEndButton) {
                // This button has no icon, and its label comes from the caller, so this composable
                // does not choose its wording.
                GenesisToolbarButton(
                    secondaryButtonText,
                    style = GenesisButtonStyle.TERTIARY_QUIET,
                    onClick = onActionClicked,
                    modifier = Modifier
                        .testTag("EndChatButton")
                )
            }
        }
        )
}
