/*
 * Draws the interval switcher as one row: a previous button, a centred current-page label and a
 * next button. The public overload draws nothing for null props. Otherwise it converts the props
 * to an IntervalSwitcherUiModel and hands it to the private overload, which does the layout. Both
 * buttons forward clicks unchanged to the callbacks from the caller. While one side is loading,
 * the other side's button is disabled, so only one page change runs at a time.
 */
package life.league.dashboard.masonry2.components.intervalswitcher

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun IntervalSwitcherView(
    props: IntervalSwitcherProps?,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // No props means no composable is emitted at all, not even the background row.
    if (props == null) return
    // The conversion reruns only when props changes, not on every recomposition.
    val item = remember(props) { props.toUiModel() }
    IntervalSwitcherView(
        item = item,
        onPreviousClick = onPreviousClick,
        onNextClick = onNextClick,
        modifier = modifier,
    )
}

@Composable
private fun IntervalSwitcherView(
    item: IntervalSwitcherUiModel,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .fillMaxWidth()
            .background(GenesisTheme.brandPrimaryPastelColor)
            .padding(
                horizontal = GenesisTheme.spacing.one,
                vertical = GenesisTheme.spacing.oneAndHalf,
            ),
    ) {
        GenesisButton(
            text = item.previousPageLabel,
            style = GenesisButtonStyle.TERTIARY_QUIET,
            leadingIcon = GenesisTheme.icons.`interface`.chevronLeft,
            enabled = !item.isNextLoading,
            isLoading = item.isPreviousLoading,
            size = GenesisButtonSize.Small,
            onClick = onPreviousClick,
            modifier = Modifier.testTag("IntervalSwitcherView - Previous"),
        )

        QuarterHorizontalSpacer()

        GenesisHeadingText(
            text = item.currentPageLabel,
            style = GenesisHeadingTextStyle.LARGE,
            textStyle = TextStyle(textAlign = TextAlign.Center),
            modifier = Modifier
                .testTag("IntervalSwitcherView - LABEL")
                .weight(1f)
        )

        QuarterHorizontalSpacer()

        GenesisButton(
            text = item.nextPageLabel,
            style = GenesisButtonStyle.TERTIARY_QUIET,
            leadingIcon = GenesisTheme.icons.`interface`.chevronRight,
            enabled = item.isNextButtonEnabled && !item.isPreviousLoading,
            isLoading = item.isNextLoading,
            size = GenesisButtonSize.Small,
            onClick = onNextClick,
            modifier = Modifier.testTag("IntervalSwitcherView - Next"),
        )
    }
}
