/*
 * Renders one questionnaire page from a QuestionnaireState: a top spacer, an optional emphasized
 * title, then a lazily built list in which each item draws itself through
 * MatchQuestionnaireComponents. Link clicks from any item go to the single onLinkClicked callback,
 * and the caller's modifier applies only to the outer Column.
 */
package life.league.fhirquestionnairegenesis.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.fhirquestionnairegenesis.ui.compose.MatchQuestionnaireComponents
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * onLinkClicked defaults to a no-op, so links do nothing unless a handler is passed.
 */
@Composable
fun QuestionnaireItems(
    state: QuestionnaireState,
    modifier: Modifier = Modifier,
    onLinkClicked: (String) -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OneVerticalSpacer()
        // A null pageTitle skips the title and its padding entirely.
        state.pageTitle?.let { pageTitle ->
            GenesisText(
                text = pageTitle,
                modifier = Modifier
                    .padding(
                        horizontal = GenesisTheme.spacing.oneAndHalf
                    ),
                textStyle = GenesisTextStyle.BASE_EMPHASIZED
            )
        }
        with(state.items) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        vertical = GenesisTheme.spacing.half
                    ),
                contentPadding = PaddingValues(
                    horizontal = GenesisTheme.spacing.oneAndHalf
                )
            ) {
                // Keys by linkID so Compose keeps each row's state when the list changes; linkIDs
                // must be unique, as duplicate keys make LazyColumn throw.
                items(size, key = { this@with[it].questionnaireItem.linkID }) {
                    this@with[it].MatchQuestionnaireComponents(onLinkClicked)
                }
            }
        }
    }
}
