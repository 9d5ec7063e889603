/*
 * Renders a screen for searching a challenge's existing teams and picking one. The public overload
 * connects a SearchExistingTeamViewModel: it collects the view model's state into the private
 * stateless overload, passes the view model's handlers as callbacks, and turns the view model's
 * one-off events into navigation. The stateless overload draws a top bar and then switches on the
 * teams' load state. Loaded data shows a search field, a results label and a keyed lazy list of
 * clickable rows. Each row reports its whole model back through onTeamClicked.
 */
package life.league.zendedex.challenges.challenge.team.existingteam

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.navigation.NavController
import life.league.core.extension.navigateSafely
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.avatar.ProfileAvatar
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.challenges.challenge.usecase.models.getMembersAndSpotsString
import life.league.zendedex.challenges.components.pluralsStringResource
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Entry point that takes a view model. A null navController still renders the screen, but
 * navigation events then have no effect.
 */
@Composable
fun SearchExistingTeamScreen(
    viewModel: SearchExistingTeamViewModel,
    navController: NavController?,
    modifier: Modifier = Modifier,
) {
    // Inside with(viewModel), the ::onSearchTextChanged style references bind to this view model
    // instance.
    with(viewModel) {
        SearchExistingTeamScreen(
            remember(viewModel) { state }.collectAsState().value,
            ::onSearchTextChanged,
            ::onCloseClicked,
            ::onTeamClicked,
            modifier
        )
        // Keyed on viewModel, the effect starts once per view model and is cancelled when the
        // composable leaves composition or the key changes.
        LaunchedEffect(viewModel) {
            // Each event is handled as it arrives. NavigateBack pops the back stack, and
            // NavigateToTeam opens the team landing page for the event's challenge and team ids.
            events.collect { event ->
                when (event) {
                    is SearchExistingTeamViewModel.Event.NavigateBack -> navController?.popBackStack()
                    is SearchExistingTeamViewModel.Event.NavigateToTeam -> navController?.navigateSafely(
                        SearchExistingTeamFragmentDirections.teamLandingPage(event.challengeId, event.teamId)
                    )
                }
            }
        }
    }
}

/**
 * Takes plain state and callbacks, so this overload holds no reference to the view model.
 */
@Composable
private fun SearchExistingTeamScreen(
    state: SearchExistingTeamScreenUiState,
    onSearchTextChanged: (text: String) -> Unit,
    onCloseClicked: () -> Unit,
    onTeamClicked: (SearchTeamUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        GenesisTopAppBar(
            titleContent = {
                GenesisText(text = stringResource(R.string.find_a_team))
            },
            onLeftActionClick = onCloseClicked
        )
        OneAndHalfVerticalSpacer()
        // Only Loaded shows the search field and list, and Loading shows a centred progress bar.
        // Uninitialized and Failed draw nothing below the top bar.
        when (val teams = state.teams) {
            is Loaded -> SearchExistingTeamScreenLoadedContent(
                teams(),
                state.resultsCount,
                state.searchText,
                onSearchTextChanged,
                onTeamClicked,
            )
            is Loading -> GenesisCenteredIntermittentProgressBar()
            is Uninitialized,
            is Failed -> Unit
        }
    }
}

/**
 * resultsCount is passed in and not derived from list.size, so the label and the row count can
 * differ. The preview shows 42 results over 5 rows.
 */
@Composable
private fun SearchExistingTeamScreenLoadedContent(
    list: List<SearchTeamUiModel>,
    resultsCount: Int,
    searchText: String,
    onSearchTextChanged: (text: String) -> Unit,
    onTeamClicked: (SearchTeamUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)) {
        // The field is controlled: it shows searchText from state, and keystrokes only reach the
        // screen through onSearchTextChanged and the next state.
        GenesisTextInput(
            value = searchText,
            onValueChange = onSearchTextChanged,
            placeholder = stringResource(R.string.challenge_search_team_hint),
            leadingContent = {
                GenesisIcon(
                    icon = GenesisTheme.icons.`interface`.search,
                    contentDescription = null
                )
            },
            modifier = Modifier.fillMaxWidth()
        )
        OneVerticalSpacer()

        // The plural form is chosen by resultsCount. For example, 1 and 42 can select different
        // quantity strings.
        GenesisParagraphText(
            text = pluralsStringResource(R.plurals.challenge_results, resultsCount),
            style = GenesisParagraphTextStyle.SMALL_SUBTLE
        )
        HalfVerticalSpacer()
        LazyColumn {
            // Rows are keyed by team.id, so Compose can keep each row's identity as the filtered
            // list changes. LazyColumn rejects duplicate keys, so ids must be unique within a
            // list.
            items(
                items = list,
                key = { team -> team.id }) {
                TeamListItem(model = it, onTeamClicked = onTeamClicked)
            }
        }
    }
}

/**
 * Renders the loaded content once for each theme supplied by ThemePreviewProvider, using the
 * sample teams and a fixed search text.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Search Existing Team", group = "Challenges")
@Composable
fun SearchExistingTeamScreenLoadedContentPreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        SearchExistingTeamScreenLoadedContent(
            list = mockSearchTeamUiModels,
            resultsCount = 42,
            searchText = "goon",
            onSearchTextChanged = {},
            onTeamClicked = {},
            modifier = Modifier.fillMaxSize()
        )
    }
}

@Composable
private fun TeamListItem(
    model: SearchTeamUiModel,
    onTeamClicked: (SearchTeamUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole row, including the avatar and chevron, is one click target, and it hands back the
    // full model and not just its id.
    Column(modifier = modifier.clickable(onClick = { onTeamClicked(model) })) {
        // The divider is drawn at the top of every row, so the first row also has a line above it.
        GenesisDivider()

        OneVerticalSpacer()

        with(model) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The avatar takes no taps, so they go to the enclosing item's handler.
                ProfileAvatar(
                    initials = teamNameInitial,
                    textStyle = GenesisTheme.typography.subtitleTwo,
                    modifier = Modifier.size(GenesisTheme.spacing.two),
                    url = avatarUrl,
                    contentDescription = stringResource(R.string.challenge_team_profile_picture),
                    textColor = GenesisTheme.colors.decorative.brandPrimaryDefault,
                    backgroundColor = GenesisTheme.colors.highlight.backgroundSecondary,
                    strict = false,
                )

                OneHorizontalSpacer()

                // weight(1f) gives the text column all remaining width, which pushes the chevron
                // to the row's end.
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.Start,
                ) {
                    GenesisText(text = name, style = GenesisTextStyle.SMALL_EMPHASIZED)

                    HalfVerticalSpacer()

                    // The members and spots line is built from the Context of the current
                    // composition.
                    GenesisText(
                        text = getMembersAndSpotsString(
                            context = LocalContext.current,
                            members = members,
                            spotsAvailable = spotsAvailable
                        ),
                        style = GenesisTextStyle.SMALL_SUBTLE
                    )
                }

                OneHorizontalSpacer()

                GenesisIcon(
                    icon = GenesisTheme.icons.`interface`.chevronRight,
                    contentDescription = "",
                    size = GenesisTheme.spacing.oneAndHalf,
                )
            }
        }

        OneVerticalSpacer()
    }
}

/**
 * The getter builds a new list on every read, not a shared instance. Ids "1" to "5" are distinct,
 * so they meet the LazyColumn key rule.
 */
val mockSearchTeamUiModels: List<SearchTeamUiModel>
    get() = listOf(
        SearchTeamUiModel("1", "100 Mighty Trekkers", 99, 1, "", "1"),
        SearchTeamUiModel("2", "City Stompers", 80, 20, "", "C"),
        SearchTeamUiModel("3", "Divide & Conquer", 73, 17, "", "D"),
        SearchTeamUiModel("4", "Team Work Makes the Dream Work", 95, 5, "", "T"),
        SearchTeamUiModel("5", "Turkey Trot", 90, 10, "", "")
    )
