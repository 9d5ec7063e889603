/*
 * Draws the assessment's bottom bar: a divider above a row with a back button on one side and a
 * next arrow or a complete button on the other. The incoming BottomNavigationStateModel is first
 * mapped to a set of visibility and loading flags, and the layout below reads only those flags.
 * Clicks go straight to the three callbacks, and nothing is remembered between compositions.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.datetime.paddingOne

import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.button.NextButton
import life.league.genesis.commons.compose.component.button.PreviousButton
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.health.R
import life.league.health.model.assessmentmodels.BottomNavigationStateModel

/**
 * The modifier parameter is applied only to the outer Column; the buttons inside build their own
 * modifiers from Modifier.Companion.
 */
@Composable
public fun AssessmentBottomNavigationBar(
    modifier: Modifier = Modifier,
    stateModel: BottomNavigationStateModel,
    onNextButtonClick: () -> Unit,
    onPreviousClick: () -> Unit,
    onCompleteClick: () -> Unit,
) {
    // The when has no else branch, so every value of the state type needs a mapping here. Only the
    // two loading states set a loading flag, and each flag belongs to the button that is shown in
    // that state.
    val state = when (stateModel) {
        // Despite its name, HIDDEN still shows the back button; only the next and complete buttons
        // are hidden.
        BottomNavigationStateModel.HIDDEN -> BottomBarVisibility(
            isPreviousButtonVisible = true,
            isNextButtonVisible = false,
            isCompleteButtonVisible = false,
            isLoading = false,
            isCompleteLoading = false,
        )

        // NEXT and NEXT_LOADING differ only in isLoading.
        BottomNavigationStateModel.NEXT -> BottomBarVisibility(
            isPreviousButtonVisible = true,
            isNextButtonVisible = true,
            isCompleteButtonVisible = false,
            isLoading = false,
            isCompleteLoading = false,
        )

        BottomNavigationStateModel.COMPLETE -> BottomBarVisibility(
            isPreviousButtonVisible = true,
            isNextButtonVisible = false,
            isCompleteButtonVisible = true,
            isLoading = false,
            isCompleteLoading = false,
        )

        // This is the only state that hides the back button along with both forward buttons, which
        // leaves an empty row under the divider.
        BottomNavigationStateModel.BOTH_HIDDEN -> BottomBarVisibility(
            isPreviousButtonVisible = false,
            isNextButtonVisible = false,
            isCompleteButtonVisible = false,
            isLoading = false,
            isCompleteLoading = false,
        )

        // Shows the next button without the back button.
        BottomNavigationStateModel.PREVIOUS_HIDDEN -> BottomBarVisibility(
            isPreviousButtonVisible = false,
            isNextButtonVisible = true,
            isCompleteButtonVisible = false,
            isLoading = false,
            isCompleteLoading = false,
        )

        // Same layout as NEXT, but the next button shows its loading state.
        BottomNavigationStateModel.NEXT_LOADING -> BottomBarVisibility(
            isPreviousButtonVisible = true,
            isNextButtonVisible = true,
            isCompleteButtonVisible = false,
            isLoading = true,
            isCompleteLoading = false,
        )

        // Same layout as COMPLETE, but the complete button shows its loading state through
        // isCompleteLoading.
        BottomNavigationStateModel.COMPLETE_LOADING -> BottomBarVisibility(
            isPreviousButtonVisible = true,
            isNextButtonVisible = false,
            isCompleteButtonVisible = true,
            isLoading = false,
            isCompleteLoading = true,
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalDivider()
        // SpaceBetween pushes the first child to the start edge and the last to the end edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .paddingOne(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Unlike the other buttons, the back button is always composed. When it is hidden, its
            // alpha drops to INVISIBLE, so it keeps its 56dp slot and the right-hand button stays
            // at the far end.
            PreviousButton(
                onClick = onPreviousClick,
                isVisible = state.isPreviousButtonVisible,
                modifier = Modifier.Companion
                    .size(56.dp)
                    .alpha(if (state.isPreviousButtonVisible) ALPHA_FULL else INVISIBLE)
                    .testTag("assessment_screen_back_button"),
            )
            // The next and complete buttons are either added to the row or left out entirely. No
            // mapping turns both on, so the end of the row holds at most one of them.
            if (state.isNextButtonVisible) {
                NextButton(
                    onClick = onNextButtonClick,
                    modifier = Modifier.Companion
                        .size(56.dp)
                        .testTag("assessment_screen_next_button"),
                    isLoading = state.isLoading,
                    loadingContentDescription = stringResource(
                        R.string.hp_button_loading_description_loading_next_page,
                    ),
                )
            }
            // Only the height is fixed here, so the width follows the button's content.
            if (state.isCompleteButtonVisible) {
                GenesisButton(
                    onClick = onCompleteClick,
                    modifier = Modifier.Companion
                        .height(48.dp)
                        .testTag("assessment_screen_complete_button"),
                    text = stringResource(R.string.hp_complete),
                    style = ButtonStyle.Primary,
                    isLoading = state.isCompleteLoading,
                )
            }
        }
    }
}

/**
 * These are the two alpha values used for the back button: fully transparent when hidden and fully
 * opaque when shown.
 */
private const val INVISIBLE = 0f
private const val ALPHA_FULL = 1f
