/*
 * Builds the top area of an assessment screen: a flat top app bar whose centred title reads as a
 * "question X of Y" string, followed by an optional multi-segment progress bar. The title text
 * comes from the toolbar model, the bar segments come from the progress model, and a tap on the
 * bar's navigation action is passed straight to onCrossClicked.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.R
import life.league.health.model.assessmentmodels.ToolbarModel

@Composable
fun AssessmentTopBarViewView(
    modifier: Modifier,
    toolbarModel: ToolbarModel,
    progressBars: ProgressBarsModel?,
    onCrossClicked: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Zero elevation means no shadow is drawn under the bar, so it sits flush with the
        // progress bar placed below it.
        GenesisTopAppBar(
            title = {
                val modifier = Modifier
                    .fillMaxWidth()
                    .semantics { heading() }
                val questionText = if (toolbarModel.questionNumber != null) {
                    // The resource string is used as a format pattern, filled in with
                    // questionNumber and then totalQuestions; when questionNumber is null the
                    // title becomes an empty string, so the bar still renders with no title text.
                    stringResource(R.string.hp_question_of).format(
                        toolbarModel.questionNumber,
                        toolbarModel.totalQuestions
                    )
                } else ""
                Text(
                    text = questionText,
                    modifier = modifier,
                    style = GenesisTheme.typography.subtitleOne,
                    textAlign = TextAlign.Center
                )
            },
            navigationOnClick = onCrossClicked,
            elevation = 0.dp
        )
        // The progress bar is composed only when a model is supplied; with null, the column holds
        // only the app bar.
        progressBars?.let {
            // The end inset is the sum of the quarter and one spacing tokens rather than a single
            // token, while the start inset uses oneAndHalf.
            AssessmentMultiProgressBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(6.dp)
                    .padding(
                        start = GenesisTheme.spacing.oneAndHalf,
                        end = GenesisTheme.spacing.quarter + GenesisTheme.spacing.one
                    ),
                progressBarModel = it
            )
        }
    }
}
