/*
 * Holds a composable lambda that stacks five CircularProgressBar samples in a top- and
 * start-aligned Column, with a OneVerticalSpacer between each pair. Every sample passes
 * animationDuration 1000 and a fraction on a 0-to-1 scale (0, .8, 1, .25, .5), covering empty,
 * full and partial fills.
 */
package life.league.genesis.commons.compose.component.progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import life.league.genesis.core.OneVerticalSpacer

internal val circularProgressBarPreviewContent: @Composable () -> Unit =
    @Composable {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The values are not in ascending order (0, .8, 1, .25, then .5), so the empty and
            // full cases sit near the top.
            CircularProgressBar(
                percentage = 0f,
                animationDuration = 1000,
            )
            OneVerticalSpacer()

            CircularProgressBar(
                percentage = .8f,
                animationDuration = 1000,
            )
            OneVerticalSpacer()

            CircularProgressBar(
                percentage = 1f,
                animationDuration = 1000,
            )
            OneVerticalSpacer()

            CircularProgressBar(
                percentage = 0.25f,
                animationDuration = 1000,
            )
            OneVerticalSpacer()

            // Only this bar sets startAngle and arcRange. The bars above
            // keep the component defaults for comparison.
            CircularProgressBar(
                percentage = .5f,
                animationDuration = 1000,
                startAngle = -90f,
                arcRange = 360f
            )

        }
    }
