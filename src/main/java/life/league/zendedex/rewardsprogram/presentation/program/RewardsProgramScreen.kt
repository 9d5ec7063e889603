/*
 * Renders the rewards program screen from a StateFlow of RewardsProgramState and shows a progress
 * bar, an error view with a close icon, or the loaded content. The loaded content stacks a top app
 * bar, a lazy list holding a header item, a sticky tab row and the selected tab's content, and
 * then an optional footer. Tab choices and tab views go out through dispatch as
 * RewardsProgramActions. The only state the screen keeps is the list scroll state, which the top
 * bar reads to fade its title in.
 */
package life.league.zendedex.rewardsprogram.presentation.program

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.pages.GenesisTabView
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.challenges.Challenges
import life.league.zendedex.challenges.components.GenericErrorScreen
import life.league.zendedex.rewardsprogram.presentation.program.components.RewardsProgramHeader
import life.league.zendedex.rewardsprogram.presentation.program.state.RewardsProgramActions
import life.league.zendedex.rewardsprogram.presentation.program.state.RewardsProgramState
import life.league.zendedex.rewardsprogram.presentation.progress.components.RewardsProgramFooter
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * TopBar takes the list item at this index to be the header, and LoadedScreen emits the header
 * first whenever details exist.
 */
private const val HEADER_LAZY_LIST_INDEX = 0

@Composable
internal fun ErrorScreen(controller: NavController? = null, @DrawableRes image: Int = Challenges.drawables.errorImage) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        GenesisIcon(
            icon = GenesisTheme.icons.`interface`.close,
            contentDescription = stringResource(R.string.genesis_core_close),
            modifier = Modifier
                .padding(GenesisTheme.spacing.one)
                .clickable(
                    role = Role.Button
                ) {
                    controller?.popBackStack()
                }
        )
        GenericErrorScreen(false, modifier = Modifier.fillMaxSize(), image = image) { }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
private fun ErrorScreenPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        ErrorScreen()
    }
}

@Composable
private fun LoadedScreen(
    state: RewardsProgramState,
    dispatch: (RewardsProgramActions) -> Unit,
    controller: NavController?,
) {
    // Hoisted here so the LazyColumn and TopBar share one scroll state.
    val listState = rememberLazyListState()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth(),
    ) {
        TopBar(state, listState, controller)
        // The effect reads tabs at selectedTabIndex, so that index must be in range of tabs.
        state.details?.let {
            // Keyed on the selected tab, so this is sent once each time a tab is shown rather
            // than on every recomposition or when the tab content scrolls back into view.
            LaunchedEffect(state.selectedTabIndex) {
                dispatch(
                    RewardsProgramActions.TabLoaded(
                        screenName = state.tabs[state.selectedTabIndex].name
                    )
                )
            }
        }
        // Weight 1f gives the list the height left after the top bar and footer, so the footer
        // stays fixed below the list instead of scrolling with it.
        LazyColumn(
            modifier = Modifier.weight(weight = 1f),
            state = listState,
        ) {
            state.details?.let {
                item {
                    RewardsProgramHeader(header = it.header)
                }
            }

            // Once the header scrolls off, the tab row stays pinned at the top of the list.
            stickyHeader {
                GenesisTabView(
                    modifier = Modifier
                        .testTag("REWARDS_PROGRAM_SCREEN_TABS"),
                    selectedTabIndex = MutableStateFlow(state.selectedTabIndex),
                    tabs = state.tabsTitlesRes.map { stringResource(it) },
                    content = {},
                    onTabSelected = { pos ->
                        dispatch(
                            RewardsProgramActions.SelectTab(pos)
                        )
                    }
                )
            }

            state.details?.let {
                item {
                    // The selected tab gets all of the details and the dispatcher, so it can raise
                    // its own actions.
                    state.tabs[state.selectedTabIndex].Content(
                        modifier = Modifier.fillMaxWidth()
                                .weight(weight = 1f),
                        dispatch = dispatch,
                        data = it
                    )
                }
            }
        }

        // Kept outside the LazyColumn so the footer never scrolls; it is left out when the details
        // have no footer.
        state.details?.footer?.let { item ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                RewardsProgramFooter(
                    title = item.title,
                    body = item.body,
                    image = item.image
                )
            }
        }
    }
}

@Composable
fun RewardsProgramScreen(
    state: StateFlow<RewardsProgramState>,
    dispatch: (RewardsProgramActions) -> Unit,
    controller: NavController?,
) {
    // Collection pauses while the lifecycle is below STARTED, which is the default for this call.
    val viewState by state.collectAsStateWithLifecycle()
    // Checks run in order, so loading wins over an error; if no branch matches, for example with
    // no tabs or null details, nothing is drawn.
    if (viewState.isLoading) {
        GenesisCenteredIntermittentProgressBar()
    } else if (viewState.errorMessage.isNotEmpty()) {
        ErrorScreen(controller)
    } else if (viewState.tabs.isNotEmpty() && viewState.details != null) {
        LoadedScreen(viewState, dispatch, controller)
    }
}

@Composable
private fun TopBar(
    state: RewardsProgramState,
    listState: LazyListState,
    controller: NavController?,
) {
    // The title fades in while the header item scrolls out of view
    val appBarTitleAlpha by remember {
        // Readers are only notified when the computed alpha changes. For example, with a 400px
        // header scrolled by 100px the alpha is 100 / 400 = 0.25; once the header is fully off
        // screen, firstVisibleItemIndex is past 0 and the alpha is 1.
        derivedStateOf {
            when {
                listState.layoutInfo.visibleItemsInfo.isEmpty() -> 0f
                listState.firstVisibleItemIndex == HEADER_LAZY_LIST_INDEX -> {
                    // When the first visible index is 0, the first entry of visibleItemsInfo is
                    // the header, so its size is the header height.
                    listState.firstVisibleItemScrollOffset.toFloat() /
                            listState.layoutInfo.visibleItemsInfo[HEADER_LAZY_LIST_INDEX].size
                }

                else -> 1f
            }
        }
    }

    val isVisible by remember {
        // At the top of the list the alpha is 0, and the title is left out of composition instead
        // of being drawn transparent.
        derivedStateOf { appBarTitleAlpha != 0F }
    }

    // Without details, no top bar is drawn.
    state.details?.let {
        GenesisTopAppBar(
            title = {
                if (isVisible) {
                    GenesisText(
                        text = it.header.title,
                        style =
                            GenesisTheme.typography.subtitleOne.copy(
                                color = GenesisTheme.colors.onSurface.textPrimary.copy(alpha = appBarTitleAlpha),
                            ),
                    )
                }
            },
            navigationOnClick = { controller?.popBackStack() },
        )
    }
}
