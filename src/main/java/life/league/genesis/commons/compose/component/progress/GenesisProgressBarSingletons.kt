/*
 * Holds a composable lambda that stacks six GenesisProgressBar samples in a top- and start-aligned
 * Column, stepping progress by 0.2 from 0f to 1f. A 16.dp Spacer separates each pair, so six bars
 * get five gaps.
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

/**
 * The Column sets no width modifier, so each bar's fillMaxWidth fills whatever maximum width the
 * caller's layout allows.
 */
internal val genesisProgressBarPreviewContent: @Composable () -> Unit =
    @Composable {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Every bar uses fillMaxWidth, giving all six the same width so their progress values
            // can be compared side by side.
            GenesisProgressBar(
                progress = 0f,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(16.dp))
            GenesisProgressBar(
                progress = 0.2f,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(16.dp))
            GenesisProgressBar(
                progress = 0.4f,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(16.dp))
            GenesisProgressBar(
                progress = 0.6f,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(16.dp))
            GenesisProgressBar(
                progress = 0.8f,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The 1f sample closes the 0.2 steps: 0, 0.2, 0.4, 0.6, 0.8, 1, which is six values,
            // not five.
            GenesisProgressBar(
                progress = 1f,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
