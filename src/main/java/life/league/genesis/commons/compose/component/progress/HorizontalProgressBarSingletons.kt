/*
 * Holds two composable lambdas of HorizontalProgressBar samples, each inside a full-width Column.
 * The first stacks five bars, each fillMaxWidth and 12.dp tall with 16.dp Spacers between, passing
 * percentage values 0.9f, 0f, 33.33f, 66.66f and 100f. The second shows a single full bar at 100f
 * and also sets an animation duration and delay.
 */
package life.league.genesis.commons.compose.component.progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val horizontalProgressBarPreviewContent: @Composable () -> Unit =
    @Composable {
        // Both Columns in this file set fillMaxWidth themselves, so the bars stretch to the full
        // width available to the caller.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            HorizontalProgressBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp), percentage = 0.9f
            )
            Spacer(modifier = Modifier.height(16.dp))
            HorizontalProgressBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp), percentage = 0f
            )
            Spacer(modifier = Modifier.height(16.dp))
            // 33.33f and 66.66f are thirds on a 0-to-100 scale, the same scale as the 100f bar,
            // unlike the 0-to-1 fractions passed to CircularProgressBar and GenesisProgressBar.
            HorizontalProgressBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp), percentage = 33.33f
            )
            Spacer(modifier = Modifier.height(16.dp))
            HorizontalProgressBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp), percentage = 66.66f
            )
            Spacer(modifier = Modifier.height(16.dp))
            HorizontalProgressBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp), percentage = 100f
            )
        }
    }

/**
 * Only this lambda sets animationDuration and animationDelay on HorizontalProgressBar; the five
 * samples above keep the component defaults.
 */
internal val horizontalProgressBarDelayedPreviewContent: @Composable () -> Unit =
    @Composable {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HorizontalProgressBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp), percentage = 100f, animationDuration = 1000, animationDelay = 2000
            )
        }
    }
