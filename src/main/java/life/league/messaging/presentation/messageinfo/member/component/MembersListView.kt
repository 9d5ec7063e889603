/*
 * Renders a message's members as a scrolling list driven by a state flow of load status. The
 * composable collects the flow and picks a view for each of the four state kinds: an error view, a
 * list, a loading view, or nothing while uninitialized. For loaded data it lays out one member row
 * per entry, with dividers between rows. Three previews feed fixed states into it, each wrapped in
 * a theme supplied by the preview parameter.
 */
package life.league.messaging.presentation.messageinfo.member.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.messaging.presentation.messageinfo.member.MessageInfoMembersState
import life.league.messaging.presentation.messageview.component.ErrorView
import life.league.messaging.presentation.messageview.component.LoadingView
import life.league.messaging.presentation.messageview.component.MemberView
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
internal fun MembersListView(
    membersInfoListState: StateFlow<State<MessageInfoMembersState>>,
    modifier: Modifier = Modifier,
) {
    // Collection is tied to the lifecycle, so the flow is only read while the host is at least
    // started, and each new emission recomposes this branch.
    when (val result = membersInfoListState.collectAsStateWithLifecycle().value) {
        is Failed -> {
            // Any failure shows the shared error view.
            ErrorView { }
        }

        is Loaded -> {
            // The caller's modifier goes to the list itself, while contentPadding adds vertical
            // space inside the scroll area so the first and last rows are inset from the list's
            // edges.
            LazyColumn(
                modifier = modifier.padding(GenesisTheme.spacing.none),
                verticalArrangement = Arrangement.Top,
                contentPadding = PaddingValues(vertical = GenesisTheme.spacing.oneAndHalf)
            ) {
                val members = result.data.members
                // itemsIndexed supplies each row's position so the last row can be detected. With
                // three members, size - 1 is 2, so rows 0 and 1 get a divider and row 2 does not.
                // An empty list emits no rows and no dividers.
                itemsIndexed(members) { index, member ->
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The padding is set on the member view's own modifier, so it surrounds
                        // only the member view and not the divider below it.
                        MemberView(member,
                            modifier = Modifier.padding(
                                horizontal = GenesisTheme.spacing.oneAndHalf,
                                vertical = GenesisTheme.spacing.one)
                        )
                        // No divider after the last member
                        if (index != result.data.members.size - 1) {
                            HorizontalDivider()
                        }
                    }
                }
            }
        }

        is Loading -> LoadingView()
        is Uninitialized -> Unit
    }
}

/**
 * Previews the loading branch.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Members list preview with loading", showSystemUi = true)
@Composable
fun PreviewMembersListLoading(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,) {

    GenesisTheme(theme = theme) {
        MembersListView(
            membersInfoListState = MutableStateFlow(Loading())
        )
    }
}

/**
 * Previews the loaded branch, fed from UpdatePreviewStateFlow.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Members list", showSystemUi = true)
@Composable
fun PreviewMemberstList(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,) {

    GenesisTheme(theme = theme) {
        MembersListView(
            membersInfoListState = UpdatePreviewStateFlow,
        )
    }
}

/**
 * Previews the failure branch with a null error message.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Members list preview with error", showSystemUi = true)
@Composable
fun PreviewMemberstListError(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,) {

    GenesisTheme(theme = theme) {
        MembersListView(
            membersInfoListState = MutableStateFlow(Failed(errorMessage = null)),
        )
    }
}
