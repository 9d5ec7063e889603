/*
 * Renders the avatar-picking step of challenge sign-up from a single ui state object and reports
 * every user action back through callbacks, holding no state of its own. The public screen
 * switches on the avatar list's load state and shows a progress bar, a retry screen or the full
 * content. The content stacks a back bar, a four-column avatar grid, an optional error message and
 * a confirm button. Selection is tracked only as a list index held by the caller, so each grid
 * cell compares its own index with it to decide whether it is highlighted.
 */
package life.league.zendedex.challenges.challenge.avatar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.challenges.components.AvatarImage
import life.league.zendedex.challenges.components.ChallengeAvatarImage
import life.league.zendedex.challenges.components.ErrorText
import life.league.zendedex.challenges.components.GenericErrorScreen
import life.league.zendedex.challenges.components.SelectableItem
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Stateless entry point: every value comes from uiState and every tap goes to the caller, which
 * must feed a changed state back in before anything on screen updates.
 */
@Composable
fun ChallengeChooseAvatarScreen(
    uiState: ChallengeChooseAvatarUiState,
    onConfirmButtonClicked: () -> Unit,
    onBackButtonClick: () -> Unit,
    onAvatarSelected: (Int, ChallengeAvatarImage) -> Unit,
    onTryAgainButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The when covers all four load states, so adding a new state type makes this a compile error
    // until it is handled; Uninitialized deliberately draws nothing.
    when (val avatarListState = uiState.avatarListState) {
        is Loaded -> {
            // Arguments are positional, so their order must match the content function's
            // parameters; the two Boolean and two callback slots would still compile if swapped.
            ChallengeChooseAvatarScreenContent(
                avatarListState.data,
                uiState.showSelectionError,
                uiState.selectedAvatarIndex,
                onConfirmButtonClicked,
                uiState.isConfirmButtonLoading,
                onBackButtonClick,
                onAvatarSelected,
                modifier
            )
        }
        is Uninitialized -> Unit
        is Loading -> GenesisCenteredIntermittentProgressBar(color = GenesisTheme.colors.interactive.actionPrimary)
        is Failed -> GenericErrorScreen(
            modifier = Modifier.fillMaxSize(),
            onTryAgainButtonClicked = onTryAgainButtonClicked
        )
    }
}

/**
 * Lays out the loaded screen; the outer column takes the caller's modifier, while the inner column
 * adds horizontal padding to everything below the app bar.
 */
@Composable
private fun ChallengeChooseAvatarScreenContent(
    list: List<ChallengeAvatarImage>,
    showSelectionError: Boolean,
    selectedAvatarIndex: Int?,
    onConfirmButtonClicked: () -> Unit,
    confirmButtonLoading: Boolean,
    onBackButtonClick: () -> Unit,
    onAvatarSelected: (Int, ChallengeAvatarImage) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The empty lambda fills the title slot, so the bar shows only its navigation control,
        // which calls onBackButtonClick.
        GenesisTopAppBar(
            { },
            modifier = Modifier.fillMaxWidth(),
            navigationOnClick = onBackButtonClick
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = 0.dp,
                    horizontal = GenesisTheme.spacing.two,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            QuarterVerticalSpacer()

            TwoVerticalSpacer()

            // weight(1f) gives the grid all height left over after the fixed items, so a long list
            // scrolls inside the grid and the confirm button stays visible at the bottom.
            AvatarList(
                modifier = Modifier.fillMaxWidth().weight(1f),
                avatarList = list,
                selectedAvatarIndex = selectedAvatarIndex,
                onAvatarSelected = onAvatarSelected
            )

            // Only the spacing and message change here; the confirm button stays clickable whether
            // or not the error is shown.
            if (showSelectionError) {
                OneAndHalfVerticalSpacer()

                ErrorText(
                    R.string.challenge_sign_up_choose_avatar_error_text,
                    modifier = Modifier.align(Alignment.Start)
                )

                OneVerticalSpacer()
            } else {
                // Without the error, this single spacer keeps a gap between the grid and the
                // button.
                ThreeVerticalSpacer()
            }

            // isLoading is passed straight through; whether clicks are ignored while loading
            // depends on GenesisButton.
            GenesisButton(
                text = stringResource(R.string.challenge_confirm),
                modifier = Modifier.fillMaxWidth(),
                onClick = onConfirmButtonClicked,
                isLoading = confirmButtonLoading
            )

            TwoVerticalSpacer()
        }
    }
}

@Composable
fun AvatarList(
    avatarList: List<ChallengeAvatarImage>,
    selectedAvatarIndex: Int?,
    onAvatarSelected: (Int, ChallengeAvatarImage) -> Unit,
    modifier: Modifier = Modifier
) {
    // Four fixed columns means rows are ceil(size / 4); for example, 10 avatars give 3 rows with 2
    // cells in the last.
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(
            space = GenesisTheme.spacing.half
        ),
        horizontalArrangement = Arrangement.spacedBy(
            space = GenesisTheme.spacing.half
        )
    ) {
        // The index given here is the position in avatarList, the same number the caller stores as
        // selectedAvatarIndex, so reordering or filtering the list must also update the stored
        // index.
        itemsIndexed(avatarList) { index, avatar ->
            Avatar(
                listIndex = index,
                selectedAvatarIndex = selectedAvatarIndex,
                avatar = avatar,
                onAvatarSelected = onAvatarSelected
            )
        }
    }
}

/**
 * Draws one grid cell and forwards taps with both its position and its image, so the caller gets
 * both without looking the item up again.
 */
@Composable
private fun Avatar(
    listIndex: Int,
    selectedAvatarIndex: Int?,
    avatar: ChallengeAvatarImage,
    onAvatarSelected: (Int, ChallengeAvatarImage) -> Unit,
    modifier: Modifier = Modifier
) {
    // A null selectedAvatarIndex leaves every cell unselected; the RadioButton role tells
    // accessibility services that only one cell in the group is meant to be chosen.
    SelectableItem(
        selected = selectedAvatarIndex != null && listIndex == selectedAvatarIndex,
        modifier = modifier,
        content = {
            AvatarImage(
                modifier = Modifier.clickable(
                    role = Role.RadioButton,
                    onClick = { onAvatarSelected(listIndex, avatar) }
                ),
                challengeAvatarImage = avatar
            )
        }
    )
}

/**
 * Renders the screen once per theme from ThemePreviewProvider, using the DEFAULT ui state and
 * no-op callbacks.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ChallengeChooseAvatarScreenPreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        ChallengeChooseAvatarScreen(
            uiState = ChallengeChooseAvatarUiState.DEFAULT,
            onConfirmButtonClicked = {},
            onBackButtonClick = {},
            onAvatarSelected = { _, _ -> },
            onTryAgainButtonClicked = { },
        )
    }
}
