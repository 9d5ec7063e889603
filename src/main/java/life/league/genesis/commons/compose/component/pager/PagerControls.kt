/*
 * Draws the bottom bar of a paged flow: a divider above a row with a back button, an optional "x
 * of y" progress label, and either a next button or, on the last page, a done button. The
 * PagerState overload works out the first-page and last-page flags and builds click handlers.
 * Those handlers either call the caller's callbacks or animate the pager by one page. It then
 * hands all drawing to the flag-based overload, which reads the pager state only for the progress
 * label.
 */
package life.league.genesis.commons.compose.component.pager

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.launch
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.NextButton
import life.league.genesis.commons.compose.component.button.PreviousButton
import life.league.genesis.core.ThreeHorizontalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@OptIn(ExperimentalPagerApi::class)
@Composable
fun PagerControls(
    pagerState: PagerState,
    onDoneClick: () -> Unit,
    showDoneButton: Boolean,
    doneButtonText: String,
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle.Primary,
    genesisStyle: GenesisButtonStyle = GenesisButtonStyle.PRIMARY,
    backgroundColor: Color = GenesisTheme.colors.surface.backgroundPrimary,
    onNextValidation: () -> Boolean = { true },
    onNextClick: (() -> Unit)? = null,
    onPreviousClick: (() -> Unit)? = null,
    showProgress: Boolean = false,
    doneEnabled: Boolean = false
) {
    // This scope is tied to the composition, so the suspending animateScrollToPage can be launched
    // from plain click callbacks; its jobs are cancelled when these controls leave the
    // composition.
    val scope = rememberCoroutineScope()

    val currentPage = pagerState.currentPage
    val pageCount = pagerState.pageCount

    // For example, pageCount 3 with currentPage 2 gives a last page. With pageCount 0 the target
    // is -1, so no page counts as last while page 0 still counts as first.
    val isLastPage = currentPage == pageCount - 1
    val isFirstPage = pagerState.currentPage == 0

    PagerControls(
        onPreviousClick = {
            scope.launch {
                // A caller-supplied handler fully replaces the built-in scrolling and gets no
                // bounds check here.
                if (onPreviousClick != null) {
                    onPreviousClick.invoke()
                } else if ((pagerState.currentPage - 1) >= 0) {
                    pagerState.animateScrollToPage(pagerState.currentPage - 1)
                }
            }
        },
        onNextClick = {
            scope.launch {
                // Validation gates both paths: with a custom handler it runs first and the handler
                // fires only on true. Without one, page 1 of 3 scrolls to page 2 only if
                // validation passes and 2 is below pageCount.
                if (onNextClick != null) {
                    if (onNextValidation()) onNextClick.invoke()
                } else if (onNextValidation() && (pagerState.currentPage + 1) < pagerState.pageCount) {
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                }
            }
        },
        onDoneClick = onDoneClick,
        doneButtonText = doneButtonText,
        showDoneButton = showDoneButton,
        isLastPage = isLastPage,
        isFirstPage = isFirstPage,
        modifier = modifier,
        state = pagerState,
        style = style,
        genesisStyle = genesisStyle,
        backgroundColor = backgroundColor,
        doneEnabled = doneEnabled,
        showProgress = showProgress
    )
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun PagerControls(
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    onDoneClick: () -> Unit,
    doneButtonText: String,
    showDoneButton: Boolean,
    isLastPage: Boolean,
    isFirstPage: Boolean,
    modifier: Modifier = Modifier,
    state: PagerState = PagerState(),
    style: ButtonStyle = ButtonStyle.Primary,
    genesisStyle: GenesisButtonStyle = GenesisButtonStyle.PRIMARY,
    backgroundColor: Color = GenesisTheme.colors.surface.backgroundPrimary,
    doneEnabled: Boolean = false,
    showProgress: Boolean = false
) {
    Column(modifier = modifier) {
        Divider(modifier = Modifier.fillMaxWidth())
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(GenesisTheme.spacing.one),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Keep the row layout stable on the first page by reserving the previous button's space
            if (!isFirstPage) {
                PreviousButton(
                    modifier = Modifier.size(56.dp),
                    onClick = onPreviousClick
                )
            } else {
                ThreeHorizontalSpacer()
            }
            if (showProgress) {
                // currentPage is zero-based, so index 0 of a 4-page pager becomes the arguments 1
                // and 4.
                Text(
                    text = stringResource(R.string.genesis_x_of_y, state.currentPage + 1, state.pageCount),
                    modifier = Modifier.wrapContentWidth(),
                    textAlign = TextAlign.Center,
                    style = GenesisTheme.typography.subtitleOne
                )
            }
            // The next button is never shown on the last page. The done button stays disabled
            // unless doneEnabled is true, and it defaults to false.
            if (isLastPage) {
                if (showDoneButton) {
                    GenesisButton(
                        text = doneButtonText,
                        style = genesisStyle,
                        size = GenesisButtonSize.Medium,
                        enabled = doneEnabled,
                        onClick = onDoneClick
                    )
                } else {
                    // With no done button, this spacer keeps the SpaceBetween arrangement from
                    // pushing the progress label to the right edge.
                    ThreeHorizontalSpacer()
                }
            } else {
                // The icon is tinted with the bar's background color, so it contrasts with the
                // filled button drawn by the given style.
                NextButton(
                    onClick = onNextClick,
                    modifier = Modifier.size(56.dp),
                    iconTint = backgroundColor,
                    style = style
                )
            }
        }
    }
}

/**
 * PreviewParameter produces one preview for each theme the provider supplies.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Pager", name = "Pager Controls")
fun PagerControlsPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // The theme wrapper has an empty body, so each preview renders only the theme with no pager
    // controls inside.
    GenesisTheme(theme) {
    }
}
