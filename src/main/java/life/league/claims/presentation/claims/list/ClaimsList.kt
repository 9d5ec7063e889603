/*
 * Renders the claims section of a lazy list along with its loading, failed and empty states. The
 * LazyListScope extension claimsList first adds an accessibility announcement for the current
 * PageState. It then picks what follows by that state: a spinner while loading, an error screen
 * with a retry button on failure, and claim cards or an empty-state screen otherwise. The
 * standalone state composables are called from that branch, and a preview shows the loading state
 * under each theme from ThemePreviewProvider. Drawables and click callbacks come from the caller
 * and are passed through unchanged.
 */
package life.league.claims.presentation.claims.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.claims.R
import life.league.claims.configuration.ClaimsDrawables
import life.league.claims.presentation.ClaimsSummaryTestTags
import life.league.claims.presentation.claims.ClaimUiModel
import life.league.claims.presentation.claims.ClaimsUiModel
import life.league.claims.presentation.model.PageState
import life.league.claims.presentation.widgets.ClaimCard
import life.league.claims.presentation.widgets.ErrorScreen
import life.league.claims.presentation.widgets.PageStateAnnouncement
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Shown when the state is UNINITIALIZED or SUCCEEDED but the claims list is null or empty, pairing
 * the empty-claims detail text with the configured error icon.
 */
@Composable
fun ClaimsListEmptyState(drawables: ClaimsDrawables) {
    ErrorScreen(
        errorMessage = stringResource(
            R.string.claims_empty_claims_error_detail
        ),
        icon = drawables.errorIcon,
        modifier = Modifier
            .padding(GenesisTheme.spacing.oneAndHalf)
            .fillMaxWidth()
    )
}

/**
 * Reuses ErrorScreen with an API error title and puts a full-width primary retry button in its
 * content slot. Clicking it only calls onTrySearchAgainClicked, so starting a new search is up to
 * the caller.
 */
@Composable
fun ClaimsListFailedState(
    drawables: ClaimsDrawables,
    onTrySearchAgainClicked: () -> Unit
) {
    ErrorScreen(
        errorMessage = stringResource(R.string.claims_default_error_message),
        icon = drawables.errorIcon,
        modifier = Modifier
            .padding(GenesisTheme.spacing.oneAndHalf)
            .fillMaxWidth(),
        title = R.string.claims_empty_claims_api_error_title
    ) {
        Box(
            modifier = Modifier
                .padding(top = GenesisTheme.spacing.two),
            contentAlignment = Alignment.TopStart
        ) {
            GenesisButton(
                text = stringResource(R.string.claims_list_try_again_on_failed_button_text),
                style = GenesisButtonStyle.PRIMARY,
                modifier = Modifier
                    .fillMaxWidth(),
                onClick = onTrySearchAgainClicked
            )
        }
    }
}

/**
 * Centers a progress indicator, tinted with the theme's primary action colour, inside a padded
 * full-width box.
 */
@Composable
fun ClaimsListLoadingState() {
    Box(
        modifier = Modifier
            .padding(GenesisTheme.spacing.oneAndHalf)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = GenesisTheme.colors.interactive.actionPrimary
        )
    }
}

/**
 * Preview overload, told apart from the no-argument version by its theme parameter and left out of
 * coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun ClaimsListLoadingState(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        ClaimsListLoadingState()
    }
}

/**
 * Adds items to the caller's LazyColumn instead of building its own list. The first item is always
 * the announcement, followed by either one state item or one card per claim.
 */
internal fun LazyListScope.claimsList(
    claims: ClaimsUiModel,
    searchState: PageState,
    drawables: ClaimsDrawables,
    onClaimClick: (ClaimUiModel) -> Unit,
    onTrySearchAgainClicked: () -> Unit
) {
    // The announcement comes first in every state, so screen readers hear the loading, failed or
    // loaded message each time searchState changes.
    item {
        PageStateAnnouncement(
            state = searchState,
            loadingMsg = stringResource(
                R.string.claims_list_loading_announcement
            ),
            failedMsg = stringResource(
                R.string.claims_list_failed_announcement
            ),
            succeededMsg = stringResource(
                R.string.claims_list_loaded_announcement
            )
        )
    }
    when (searchState) {
        PageState.LOADING -> item { ClaimsListLoadingState() }
        PageState.FAILED -> {
            item {
                ClaimsListFailedState(drawables, onTrySearchAgainClicked)
            }
        }

        // UNINITIALIZED is handled like SUCCEEDED, so any claims already in the model are shown
        // before a search finishes, or the empty state if there are none.
        PageState.UNINITIALIZED, PageState.SUCCEEDED -> {
            if (!claims.claims.isNullOrEmpty()) {
                itemsIndexed(
                    items = claims.claims
                ) { index, item ->
                    ClaimCard(
                        claim = item,
                        onClaimClicked = { onClaimClick(item) },
                        modifier = Modifier
                            .semantics {
                                // Exposes the test tag as a resource id so UI automation outside
                                // Compose can find each card. The index from itemsIndexed keeps
                                // tags unique; for example, the third claim gets the tag for index
                                // 2.
                                testTagsAsResourceId = true
                            }
                            .testTag(ClaimsSummaryTestTags.getClaimCardTestTagWithIndex(index)),
                        contentPadding = PaddingValues(
                            start = GenesisTheme.spacing.one,
                            end = GenesisTheme.spacing.one,
                            bottom = GenesisTheme.spacing.oneAndHalf
                        )
                    )
                }
            } else {
                // A null list and an empty list both end up here.
                item { ClaimsListEmptyState(drawables) }
            }
        }
    }
}
