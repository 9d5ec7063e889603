/*
 * Defines a single composable, lambda2, with the same column and caption text as
 * ComposableSingletonsGenesisRadioFieldKt1.lambda1.
 */
package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme

internal object ComposableSingletonsGenesisRadioFieldKt2 {
    /**
     * Only the top gets a quarter of the theme spacing; start, end and bottom are zero, so nothing
     * indents the text horizontally.
     */
    internal val lambda2: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(
                start = 0.dp,
                top = GenesisTheme.spacing.quarter,
                end = 0.dp,
                bottom = 0.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The long sample string spreads over several lines in a narrow parent, and editing it
            // here leaves the copy in ComposableSingletonsGenesisRadioFieldKt1 unchanged.
            Text(
                "Short service description. Curabitur blandit tempus porttitor. Vivamus sagittis lacus vel augue laoreet rutrum faucibus dolor auctor.",
                style = GenesisTheme.typography.caption
            )
        }
    }
}
