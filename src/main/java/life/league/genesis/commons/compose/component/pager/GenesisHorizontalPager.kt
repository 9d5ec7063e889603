/*
 * Lays out a paged flow as a vertical column: an optional progress bar, a horizontal pager that
 * fills the remaining height, and the shared PagerControls row, with the progress bar placed above
 * the pager or below the controls. The page shown by the PagerState drives the bar: a coroutine
 * watches currentPage, turns it into a fraction through PagerUtils.progress, and an animated float
 * carries that fraction to the bar. Horizontal swiping can be switched off with a nested-scroll
 * connection that takes the horizontal share of every drag and fling, so pages then change only
 * through the controls. Three previews render the pager under each theme.
 */
package life.league.genesis.commons.compose.component.pager

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp

import themecolors.backgroundPrimaryColor

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.progress.GenesisProgressBar
import life.league.genesis.commons.compose.component.progress.SegmentedProgressIndicator
import life.league.genesis.commons.extension.thenIf
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The caller owns the PagerState, and the same instance goes to the pager, to the progress
 * computation and to PagerControls, so all three stay on the same page. The done button is always
 * shown, and its enabled flag comes from enabled.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun GenesisHorizontalPager(
    doneButtonText: String,
    onDoneClick: () -> Unit,
    enabled: Boolean,
    pageCount: Int,
    modifier: Modifier = Modifier,
    disableHorizontalScroll: Boolean = false,
    pagerState: PagerState = rememberPagerState(),
    showProgress: Boolean = true,
    onPreviousClick: (() -> Unit)? = null,
    onNextClick: (() -> Unit)? = null,
    onSkipClick: () -> Boolean = { true },
    progressBarLocation: HorizontalPagerProgressBarLocation = HorizontalPagerProgressBarLocation.TOP,
    buttonStyle: ButtonStyle = ButtonStyle.Primary,
    genesisButtonStyle: GenesisButtonStyle = GenesisButtonStyle.PRIMARY,
    backgroundColor: Color = GenesisTheme.backgroundPrimaryColor,
    showSkipButton: Boolean = false,
    showBackButton: Boolean = false,
    progressBarStyle: ProgressBarStyle = ProgressBarStyle.Normal,
    content: @Composable PagerScope.(page: Int) -> Unit
) {
    // Remembered without keys and seeded with the page-0 value whatever the initial page is. The
    // collector below replaces it on its first emission.
    val current = remember {
        mutableStateOf(
            value = with(PagerUtils) {
                pagerState.progress(
                    count = pageCount,
                    page = 0
                )
            }
        )
    }
    // Each new target starts an animation from the value currently shown, so a page change glides
    // the bar rather than jumping it.
    val currentAnimated = animateFloatAsState(
        targetValue = current.value,
    )

    // Keyed on pagerState and pageCount, so this collector restarts when a different PagerState
    // instance or a new page count is passed, and always uses the current pageCount.
    LaunchedEffect(key1 = pagerState, key2 = pageCount) {
        // snapshotFlow emits the current page as soon as collection starts, then emits again on
        // each change. In the preview with initialPage = 2, the bar starts at the page-0 value and
        // animates to the page-2 value after the first emission.
        snapshotFlow { pagerState.currentPage }.collect {
            current.value = with(PagerUtils) {
                pagerState.progress(count = pageCount, page = it)
            }
        }
    }

    Column(modifier = modifier) {
        // The TOP placement puts the bar above the pager.
        if (showProgress && progressBarLocation == HorizontalPagerProgressBarLocation.TOP) {
            ProgressBar(
                progressBarStyle = progressBarStyle,
                progress = currentAnimated
            )
        }

        // weight(1f) gives the pager all the column height left after the bar and the controls are
        // measured.
        HorizontalPager(
            count = pageCount,
            modifier = Modifier
                .weight(1f)
                .thenIf(disableHorizontalScroll) {
                    // Applied only when disableHorizontalScroll is set.
                    disabledHorizontalPointerInputScroll()
                },
            state = pagerState,
            content = content
        )

        // onSkipClick is passed through as onNextValidation, and its default returns true.
        PagerControls(
            pagerState = pagerState,
            onDoneClick = onDoneClick,
            showDoneButton = true,
            doneEnabled = enabled,
            doneButtonText = doneButtonText,
            style = buttonStyle,
            genesisStyle = genesisButtonStyle,
            backgroundColor = backgroundColor,
            onNextValidation = onSkipClick,
            onNextClick = onNextClick,
            onPreviousClick = onPreviousClick,
        )

        // The BOTTOM placement puts the bar below the controls, under the buttons rather than
        // directly under the pages.
        if (showProgress && progressBarLocation == HorizontalPagerProgressBarLocation.BOTTOM) {
            ProgressBar(
                progressBarStyle = progressBarStyle,
                progress = currentAnimated
            )
        }
    }
}

/**
 * The bar takes a State rather than a Float, so progress.value is read inside this function. Each
 * animation frame then recomposes only the bar, not the whole pager column.
 */
@Composable
private fun ProgressBar(
    progressBarStyle: ProgressBarStyle,
    progress: State<Float>
) = when (progressBarStyle) {
    // Normal is matched as a single value. Segmented is matched by type, which lets its segments
    // count be read.
    ProgressBarStyle.Normal -> GenesisProgressBar(
        progress = progress.value,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .clip(GenesisTheme.shapes.pill)
    )

    is ProgressBarStyle.Segmented -> SegmentedProgressIndicator(
        progress = progress.value,
        segments = progressBarStyle.segments,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = GenesisTheme.spacing.half,
                end = GenesisTheme.spacing.oneAndHalf,
                bottom = GenesisTheme.spacing.one,
            )
            .clip(GenesisTheme.shapes.thin),
        color = GenesisTheme.colors.decorative.brandTertiaryDefault
    )
}

@ExcludeFromGeneratedCoverageReport
@OptIn(ExperimentalPagerApi::class)
@Preview(name = "Genesis Horizontal Pager", group = "Pager")
@Composable
fun GenesisHorizontalPagerPreview(@PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme) {
    // Only the size of this list is used, which gives five pages.
    val pages = (0..4).toMutableList()
    GenesisTheme(theme) {
        GenesisHorizontalPager(
            pagerState = rememberPagerState(initialPage = 2),
            pageCount = pages.size,
            doneButtonText = "Done",
            enabled = true,
            onDoneClick = { },
        ) {

        }
    }
}

@ExcludeFromGeneratedCoverageReport
@OptIn(ExperimentalPagerApi::class)
@Preview(name = "Genesis Horizontal Pager with segmented progressBar", group = "Pager")
@Composable
fun GenesisHorizontalPagerWithSegmentedProgressBarPreview(@PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme) {
    val pages = (0..4).toMutableList()
    GenesisTheme(theme) {
        GenesisHorizontalPager(
            pageCount = pages.size,
            doneButtonText = "Done",
            enabled = true,
            onDoneClick = { },
            progressBarStyle = ProgressBarStyle.Segmented(
                segments = pages.size
            )
        ) {

        }
    }
}

@ExcludeFromGeneratedCoverageReport
@OptIn(ExperimentalPagerApi::class)
@Preview(name = "Genesis Horizontal Pager without GenesisProgressBar", group = "Pager")
@Composable
fun GenesisHorizontalPagerWithoutProgress(@PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme) {
    val pages = (0..4).toMutableList()
    GenesisTheme(theme) {
        GenesisHorizontalPager(
            pageCount = pages.size,
            showProgress = false,
            doneButtonText = "Done",
            enabled = true,
            onDoneClick = { },
        ) {

        }
    }
}

/**
 * Defaults to disabled = true. A false argument returns the modifier unchanged.
 */
private fun Modifier.disabledHorizontalPointerInputScroll(disabled: Boolean = true): Modifier =
    if (disabled) nestedScroll(HorizontalScrollConsumer) else this

// Consumes the horizontal part of every scroll and fling before the pager sees it.
private val HorizontalScrollConsumer = object : NestedScrollConnection {
    // Returning the offset with y set to 0 claims the whole horizontal part before the pager
    // scrolls. For a drag of (12, 5), this reports (12, 0) as consumed, the pager receives no
    // horizontal movement, and the 5 vertical pixels stay available.
    override fun onPreScroll(available: Offset, source: NestedScrollSource) =
        available.copy(y = 0f)

    // The same split applies to velocity. A fling of (800, 300) has its 800 horizontal consumed,
    // so the pager cannot fling or settle onto another page from a swipe.
    override suspend fun onPreFling(available: Velocity) =
        available.copy(y = 0f)
}
