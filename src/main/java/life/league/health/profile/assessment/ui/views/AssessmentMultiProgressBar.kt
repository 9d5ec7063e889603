package life.league.health.profile.assessment.ui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.progress.HorizontalProgressBar
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.R

/**
 * Draws one horizontal progress bar per entry in progressBarModel.bars, laid out left to right in
 * a single row; the bar at currentBarIndex is marked as current.
 */
@Composable
fun AssessmentMultiProgressBar(
    modifier: Modifier = Modifier,
    progressBarModel: ProgressBarsModel
) {
    Row(
        modifier = modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Only the entry whose index equals currentBarIndex counts as current. If no index
        // matches, every bar takes the inactive weight and an animation duration of 0.
        progressBarModel.bars.forEachIndexed { index, bar ->

            val progress = bar.getProgress(index == progressBarModel.currentBarIndex)

            // Each bar gets its own accessibility text, built by formatting that bar's title into
            // the string resource.
            val contentDescription = stringResource(
                R.string.hp_assessment_multi_progress_bar_questions,
                bar.title
            )

            // Each bar is placed with weight, so its width is its weight divided by the sum of all
            // weights. For example, with three bars where the active weight is 2 and the inactive
            // weight is 1, the current bar gets 2/4 (half) of the row. Every bar, including the
            // last, keeps a quarter-spacing gap on its end side.
            HorizontalProgressBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = GenesisTheme.spacing.quarter,
                        bottom = 0.dp
                    )
                    .weight(
                        weight = if (index == progressBarModel.currentBarIndex) {
                            progressBarModel.activeBarWeight
                        } else {
                            progressBarModel.inactiveBarWeight
                        }
                    )
                    .semantics {
                        this.contentDescription = contentDescription
                        // This reports progress through the no-argument getProgress() over the
                        // range 0 to bar.max. The percentage drawn on screen comes from the
                        // current-aware overload instead.
                        progressBarRangeInfo = ProgressBarRangeInfo(
                            current = bar.getProgress(),
                            range = 0f..bar.max.toFloat()
                        )
                    },
                percentage = progress,
                animationDuration = if (index == progressBarModel.currentBarIndex) {
                    // Only the current bar gets a non-zero duration; all other bars get 0.
                    ANIMATION_DURATION
                } else {
                    0
                },
                0,
                roundedCornerShape = GenesisTheme.shapes.large
            )
        }
    }
}

const val HALF_WEIGHT = 0.5f

const val SMALL_FAKE_PROGRESS = 3f

const val HUNDRED = 100

const val ANIMATION_DURATION = 1_000
