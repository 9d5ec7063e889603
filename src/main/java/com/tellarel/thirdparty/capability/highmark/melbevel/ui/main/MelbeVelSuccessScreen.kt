/*
 * Shows a step-by-step walkthrough as a horizontal pager, with a navigation row and a progress bar
 * below it. The page count comes from the view model's pageSize flow. Pages 0–2 always show the
 * same steps, while the count decides what pages 3 and 4 show, so a four-page flow skips
 * StepFourScreen and ends on StepFiveScreen. The navigator shares the pager's PagerState to move
 * between pages, show the step label and fill the progress bar. It reports each forward tap
 * through onNext and the final tap through onDone.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.ui.main

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.theme.GenesisTheme
import com.tellarel.thirdparty.capability.highmark.melbevel.MelbeVelLibrary
import com.tellarel.thirdparty.capability.highmark.melbevel.R
import com.tellarel.thirdparty.capability.highmark.melbevel.data.model.ServicesLIst
import com.tellarel.thirdparty.capability.highmark.melbevel.ui.MelbeVelViewModel
import textcolors.textColor

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MelbeVelSuccessScreen(
    viewModel: MelbeVelViewModel,
    onServiceClick: (ServicesLIst) -> Unit,
    onNext: (Int) -> Unit,
    onDone: () -> Unit,
) {

    // Collected as lifecycle-aware State, so reading pageSize.value inside composition or the
    // pageCount lambda picks up later emissions.
    val pageSize = viewModel.pageSize.collectAsStateWithLifecycle()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // pageCount is a lambda reading pageSize.value, so the pager recounts its pages whenever
        // the flow emits a new size.
        val pagerState =
            rememberPagerState(pageCount = { pageSize.value }, initialPage = 0)

        HorizontalPager(
            modifier = Modifier.fillMaxWidth().weight(1f),
            state = pagerState,
        ) { page ->
            when (page) {
                0 -> StepOneScreen()
                1 -> StepTwoScreen(viewModel, onServiceClick)
                2 -> StepThreeScreen()
                // In a four-page flow, index 3 is the last page and shows the final step,
                // StepFiveScreen; in any other flow it shows StepFourScreen.
                3 -> if (pageSize.value ==  4) StepFiveScreen(viewModel, onServiceClick) else StepFourScreen(
                    viewModel,
                    onServiceClick
                )

                // Index 4 shows StepFiveScreen only when the count is 5; for any other count this
                // page renders nothing.
                4 -> if (pageSize.value ==  5) StepFiveScreen(viewModel, onServiceClick)
            }
        }
        // Gets the same pagerState, so its arrows scroll this pager and its label and progress bar
        // follow the visible page.
        MelbeVelStepNavigator(pagerState, onNext, onDone,pageSize.value,viewModel)

    }
}


/**
 * Each icon keeps its drawable's own colors through Color.Unspecified and exposes its tap with the
 * Button role.
 */
@Composable
fun LeftArrowIcon(onClick: () -> Unit) {
    GenesisIcon(
        icon = MelbeVelLibrary.drawables.arrowLeft,
        contentDescription = "arrowLeft",
        modifier = Modifier.clickable(
            role = Role.Button,
            onClick = { onClick() },
        ),
        tint = Color.Unspecified,
    )
}

@Composable
fun RightArrowIcon(onClick: () -> Unit) {
    GenesisIcon(
        icon = MelbeVelLibrary.drawables.arrowRight,
        contentDescription = "arrowRight",
        modifier = Modifier.clickable(
            role = Role.Button,
            onClick = { onClick() },
        ),
        tint = Color.Unspecified,
    )
}

@Composable
fun DoneIcon(onClick: () -> Unit) {
    GenesisIcon(
        icon = MelbeVelLibrary.drawables.done,
        contentDescription = "done",
        modifier = Modifier.clickable(
            role = Role.Button,
            onClick = { onClick() },
        ),
        tint = Color.Unspecified,
    )
}


@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MelbeVelStepNavigator(
    state: PagerState,
    onNext: (Int) -> Unit,
    onDone: () -> Unit,
    pageCount: Int,
    viewModel: MelbeVelViewModel,
) {
    val coroutineScope = rememberCoroutineScope()

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // On the first page a 48dp spacer takes the back arrow's slot, so SpaceBetween still
        // spreads three items and the label stays in place.
        if (state.currentPage > 0) {
            LeftArrowIcon {
                // animateScrollToPage suspends, so it runs in the composition-bound scope instead
                // of the click handler.
                coroutineScope.launch {
                    state.animateScrollToPage(page = (state.currentPage - 1))
                }
            }
        } else {
            Spacer(
                modifier = Modifier.size(48.dp),
            )
        }
        // Converts the zero-based page to a one-based step, so page 0 of 5 reads as step 1 of 5.
        val currentStep = state.currentPage + 1
        // Runs during composition, so the view model is told the one-based page again on every
        // recomposition of this row.
        viewModel.setCurrentPage(state.currentPage + 1)
        val stepText = stringResource(
            id = R.string.copay_go_library_page_number,
            currentStep,
            pageCount
        )
        StepCountText(message = stepText)
        // With pageCount 5, pages 0–3 show the right arrow and page 4 shows the done icon.
        if (state.currentPage < pageCount - 1) {
            RightArrowIcon {
                coroutineScope.launch {
                    state.animateScrollToPage(page = (state.currentPage + 1))
                }
                // The scroll is only launched, not awaited, so onNext runs first with the step
                // being left; a tap on page 0 passes 1.
                onNext(currentStep)
            }
        } else {
            DoneIcon { onDone() }
        }
    }

    // Progress bar: one segment per page, highlighted up to the current page
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(
                top = GenesisTheme.spacing.half,
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Draws one segment per page, using the pager's own page count. Segment i is highlighted
        // when currentPage >= i, so on page 2 of 5 three segments are lit.
        repeat(state.pageCount) { iteration ->
            val color = if (state.currentPage >= iteration)
                GenesisTheme.colors.interactive.actionPrimary else GenesisTheme.colors.interactive.actionDisable
            // Equal weights split the width evenly, and the end padding comes before background,
            // so a gap remains between segments.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .height(3.dp)
                    .padding(end = GenesisTheme.spacing.quarter)
                    .background(color)
            )
        }
    }
}


/**
 * Renders the step label in the theme's label style, with its color replaced by
 * GenesisTheme.textColor().
 */
@Composable
fun StepCountText(message: String) {
    GenesisParagraphText(
        text = message,
        textStyle = GenesisTheme.typography.label.copy(GenesisTheme.textColor()),
    )
}
