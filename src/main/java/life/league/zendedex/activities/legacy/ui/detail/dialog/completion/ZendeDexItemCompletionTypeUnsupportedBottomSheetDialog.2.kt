package life.league.zendedex.activities.legacy.ui.detail.dialog.completion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import life.league.genesis.commons.compose.component.button.GenesisButtonsFooter
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.FourVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.compose.shapes.squareBottom
import life.league.zendedex.R

/**
 * This composable holds no state: dismiss, primary and secondary actions all go to the caller.
 * Dismiss and secondary are separate callbacks so the caller may treat them differently.
 */
@Composable
fun UnsupportedAppVersionScreen(
    onDismissClick: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The same shape is used for both the clip and the Surface shape, so the drawn content and the
    // Surface background follow one outline; changing one without the other lets them diverge.
    Surface(
        modifier = modifier
            .clip(GenesisTheme.shapes.extraLarge.squareBottom())
            .fillMaxWidth(),
        shape = GenesisTheme.shapes.extraLarge.squareBottom()
    ) {
        Column(
            modifier = Modifier
                .clip(GenesisTheme.shapes.extraLarge.squareBottom())
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            OneVerticalSpacer()
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Arrangement.End on the Row places this button at the end edge, which flips in
                // right-to-left layouts. The end padding keeps it off that edge.
                IconButton(onClick = onDismissClick, modifier = Modifier.padding(end = GenesisTheme.spacing.one)) {
                    Icon(
                        painter = painterResource(id = R.drawable.zendedex_ic_dismiss),
                        contentDescription = stringResource(R.string.zendedex_dismiss),
                        tint = GenesisTheme.colors.onSurface.iconPrimary

                    )
                }
            }
            OneAndHalfVerticalSpacer()
            Text(
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                style = GenesisTheme.typography.headingThree,
                text = stringResource(R.string.zendedex_update_app_to_continue)
            )
            HalfVerticalSpacer()
            Text(
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                style = GenesisTheme.typography.bodyOne,
                text = stringResource(R.string.zendedex_incompatible_app_version)
            )
            FourVerticalSpacer()
            // Footer padding is spacing.one while the texts use oneAndHalf, so the buttons sit
            // wider than the text.
            GenesisButtonsFooter(
                primaryButtonText = stringResource(R.string.zendedex_go_to_play_store),
                secondaryButtonText = stringResource(id = R.string.zendedex_maybe_later),
                onPrimaryButtonClick = onPrimaryButtonClick,
                onSecondaryButtonClick = onSecondaryButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = GenesisTheme.spacing.one)
            )
        }
    }
}
