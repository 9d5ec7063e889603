/*
 * Sample content for displaying the avatar-choice screen: a heading block and a fully filled-in
 * screen whose callbacks do nothing. The screen lambda builds a list of default avatar images,
 * wraps it as Loaded, and sets the state to the first avatar selected with the confirm button
 * loading.
 */
package life.league.zendedex.challenges.challenge.avatar

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.core.observable.Loaded
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.zendedex.R
import life.league.zendedex.challenges.components.ChallengeAvatarImage

/**
 * Heading that shows the avatar-selection string at medium style.
 */
private val headingLambda: @Composable () -> Unit = {
    GenesisHeadingText(
            text = stringResource(id = R.string.challenge_sign_up_select_avatar),
            style = GenesisHeadingTextStyle.MEDIUM,
    )
}
private val previewLambda: @Composable () -> Unit = {
    val avatarImages = (0..26).map { ChallengeAvatarImage.DefaultAvatarImage() }
    val state = ChallengeChooseAvatarUiState(avatarListState = Loaded(avatarImages),
                                             isConfirmButtonLoading = true,
                                             selectedAvatarIndex = 0,
                                             showSelectionError = false)

    ChallengeChooseAvatarScreen(uiState = state,
                                onBackButtonClick = {},
                                onTryAgainButtonClicked = {},
                                onAvatarSelected = { _, _ -> },
                                onConfirmButtonClicked = {})
}
