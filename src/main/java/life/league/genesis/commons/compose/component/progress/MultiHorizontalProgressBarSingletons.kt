/*
 * Holds a composable lambda that shows one full-width, 12.dp tall MultiHorizontalProgressBar with
 * three ProgressBarConfiguration segments over a cardDisable background. The background uses the
 * large theme shape, and the bar is given an animationDuration of 1000.
 */
package life.league.genesis.commons.compose.component.progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme

/**
 * Unlike the segment fields, backgroundColor and backgroundShape take plain values, which are read
 * from GenesisTheme as this lambda composes.
 */
internal val multiHorizontalProgressBarPreviewContent: @Composable () -> Unit =
    @Composable {
        // All three segments return GenesisTheme.shapes.large, matching backgroundShape, and
        // differ only in progress and color: backgroundCriticalDefault, brandSecondaryDefault and
        // brandPrimaryDarkest.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The three segments have progress .25, .5 and .15, which sum to .9. Shape and
            // color are lambdas, so GenesisTheme is read only when each lambda is invoked, not
            // when the list is built.
            MultiHorizontalProgressBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp),
                animationDuration = 1000,
                backgroundColor = GenesisTheme.colors.surface.cardDisable,
                backgroundShape = GenesisTheme.shapes.large,
                progressBars = listOf(
                    ProgressBarConfiguration(
                        progress = .25f,
                        shape = { GenesisTheme.shapes.large},
                        color = {GenesisTheme.colors.primary.backgroundCriticalDefault}
                    ),
                    ProgressBarConfiguration(
                        progress = .5f,
                        shape = { GenesisTheme.shapes.large },
                        color = {GenesisTheme.colors.decorative.brandSecondaryDefault}
                    ),
                    ProgressBarConfiguration(
                        progress = .15f,
                        shape = { GenesisTheme.shapes.large },
                        color = {GenesisTheme.colors.decorative.brandPrimaryDarkest}
                    )
                )
            )
        }
    }
