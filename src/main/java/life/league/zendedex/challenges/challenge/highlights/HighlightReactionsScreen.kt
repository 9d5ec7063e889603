/*
 * Renders the list of users who reacted to a highlight. The public composable collects the view
 * model's UI state and hands it to a stateless overload, while a launched effect listens for
 * one-shot navigation events and moves back up the navigation stack. The stateless overload
 * switches on the loading status of the user list to choose the title and one of four bodies: the
 * user list, an error view with retry, a progress bar, or nothing. Each list entry is a row with
 * an avatar and name between two dividers.
 */
package life.league.zendedex.challenges.challenge.highlights

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.navigation.NavController

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.avatar.ProfileAvatar
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.OneAndHalfHorizontalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.bar.params.GenesisTopAppBarLeftActionType
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.challenges.components.GenericErrorScreen
import life.league.zendedex.challenges.components.pluralsStringResource
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
public fun HighlightReactionsScreen(
    viewModel: HighlightReactionsViewModel,
    navController: NavController?,
    modifier: Modifier = Modifier
) {
    // Keying remember on the view model means the uiState property is read once per view model
    // instance, not on every recomposition; collectAsState then recomposes whenever the state
    // emits.
    val state by remember(viewModel) { viewModel.uiState }.collectAsState()
    HighlightReactionsScreen(
        state = state,
        onCloseClick = viewModel::onCloseIconClicked,
        onTryAgainClick = viewModel::onTryAgainButtonClicked,
        modifier = modifier
    )

    // The collection starts when this enters composition, is cancelled when it leaves, and
    // restarts only if a different view model is passed. With a null navController, NavigateBack
    // is consumed and nothing happens.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is HighlightReactionsViewModel.Event.NavigateBack -> navController?.navigateUp()
            }
        }
    }
}

@Composable
private fun HighlightReactionsScreen(
    state: HighlightReactionsUiState,
    onCloseClick: () -> Unit,
    onTryAgainClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val userList = state.highlightUserList
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title shows the pluralized like count only once the list has loaded, taking the
        // count from likesCount rather than from the list size; in every other status the title is
        // an empty string.
        GenesisTopAppBar(
            title = when (userList) {
                is Loaded -> pluralsStringResource(R.plurals.challenge_highlight_x_like, state.likesCount)
                is Failed, is Loading, is Uninitialized -> ""
            },
            leftActionType = GenesisTopAppBarLeftActionType.Default,
            onLeftActionClick = onCloseClick
        )
        // Uninitialized leaves the area below the top bar empty, and the retry callback is passed
        // only to the error view.
        when (val reactions = state.highlightUserList) {
            is Loaded -> ReactionsList(reactions.data)
            is Failed -> GenericErrorScreen(onTryAgainButtonClicked = onTryAgainClick)
            is Loading -> GenesisCenteredIntermittentProgressBar(
                color = GenesisTheme.colors.interactive.actionPrimary
            )
            is Uninitialized -> {}
        }
    }
}

/**
 * Draws only the reactions list with mock data, once per theme from ThemePreviewProvider, without
 * a view model or top bar.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun HighlightReactionsScreenPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    ReactionsList(
        list = getMockReactionsList()
    )
}

@Composable
private fun LikeRow(
    model: FeedReactionUserUiModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Every row draws a divider above and below itself, so two dividers sit between adjacent
        // rows.
        GenesisDivider()
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(vertical = GenesisTheme.spacing.one),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The matching spacers at both ends give the avatar and the name the same horizontal
            // inset from the edges.
            OneAndHalfHorizontalSpacer()
            // Receives both the URL and the initials, and is sized by the spacing token two rather
            // than a fixed dimension.
            ProfileAvatar(
                initials = model.initials,
                textStyle = GenesisTheme.typography.subtitleOne,
                modifier = Modifier.size(GenesisTheme.spacing.two),
                url = model.avatarUrl,
                textColor = GenesisTheme.colors.onSurface.textReversed,
                backgroundColor = GenesisTheme.colors.interactive.actionPrimary)
            OneHorizontalSpacer()
            GenesisText(
                text = model.userName,
                style = GenesisTextStyle.SMALL_EMPHASIZED)
            OneAndHalfHorizontalSpacer()
        }
        GenesisDivider()
    }
}

@Composable
private fun ReactionsList(
    list: List<FeedReactionUserUiModel>,
    modifier: Modifier = Modifier
) {
    LazyColumn(modifier = modifier) {
        // No key is supplied, so the lazy list tracks rows by their position in the list.
        items(list) {
            LikeRow(
                model = it
            )
        }
    }
}

/**
 * Supplies two fixed entries and is used only by the preview.
 */
private fun getMockReactionsList() = listOf(
    FeedReactionUserUiModel(
        userName = "Alex M.",
        avatarUrl = "avatarUrl1",
        initials = "AM"
    ),
    FeedReactionUserUiModel(
        userName = "Jordan T.",
        avatarUrl = "avatarUrl2",
        initials = "JT"
    )
)
