/*
 * Draws one care collection screen from a State: a top bar with back navigation, then a spinner,
 * an error with retry, or the content. The content is a single lazy list holding the header, an
 * optional recommended solution card, each solution and an optional rating row. The outer
 * composable binds the loaded collection's id and title into every click callback, so the content
 * composable deals only with the clicked item or the rating.
 */
package life.league.carecollections.presentation.detail.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import life.league.carecollections.presentation.detail.model.CareCollectionScreenUiModel
import life.league.carecollections.presentation.detail.model.RecommendedSolutionClickModel
import life.league.carecollections.presentation.detail.model.SolutionUiModel
import life.league.carecore.components.GenericErrorComposable
import life.league.carecore.components.LoadingSpinner
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.core.theme.GenesisTheme
import life.league.health_needs_pages.R

/**
 * One care collection, as CareCollectionFragment shows it: its title and description, the
 * recommended solution, the other solutions and, when [onRatingClick] is given, a 1-5 rating row.
 * Each click hands on the collection's id and title.
 */
@Composable
fun CareCollectionScreen(
    uiState: State<CareCollectionScreenUiModel>,
    onBackBtnClick: () -> Unit,
    onSolutionClick: (SolutionUiModel, String, String) -> Unit,
    onRecommendedSolutionClick: (RecommendedSolutionClickModel) -> Unit,
    onRefresh: () -> Unit,
    onRatingClick: ((Int, String, String, String) -> Unit)?,
    isFromPCH: Boolean,
    tenantId: String,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The app bar sits outside the when so the back button stays on screen in every state,
        // including loading and failure.
        GenesisTopAppBar(title = {}, navigationOnClick = onBackBtnClick, elevation = 0.dp)
        // Uninitialized and Loading both show the spinner, and a failure's retry calls onRefresh.
        // A null onRatingClick stays null, which drops the rating row. Otherwise a tap on 4 calls
        // rate(4, collection id, tenantId, collection title), in that argument order.
        when (uiState) {
            is Loading, is Uninitialized -> LoadingSpinner()
            is Failed -> GenericErrorComposable(submoduleName = "carecollections", state = uiState, retryClicked = onRefresh)
            is Loaded -> CareCollectionScreenContent(
                collection = uiState.data,
                isFromPCH = isFromPCH,
                onSolutionClick = { onSolutionClick(it, uiState.data.id, uiState.data.title) },
                onRecommendedSolutionClick = {
                    onRecommendedSolutionClick(RecommendedSolutionClickModel(it, uiState.data.id, uiState.data.title))
                },
                onRatingClick = onRatingClick?.let { rate ->
                    { rating: Int -> rate(rating, uiState.data.id, tenantId, uiState.data.title) }
                },
            )
        }
    }
}

/**
 * Receives callbacks that already carry the collection's id and title, so each one takes only the
 * tapped solution or rating.
 */
@Composable
private fun CareCollectionScreenContent(
    collection: CareCollectionScreenUiModel,
    isFromPCH: Boolean,
    onSolutionClick: (SolutionUiModel) -> Unit,
    onRecommendedSolutionClick: (life.league.carecollections.presentation.detail.model.RecommendedSolutionUiModel) -> Unit,
    onRatingClick: ((Int) -> Unit)?,
) {
    LazyColumn(verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one)) {
        item {
            Column(modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)) {
                Text(text = collection.title, style = GenesisTheme.typography.headingTwo)
                Text(text = collection.description, style = GenesisTheme.typography.bodyOne)
            }
        }
        // The recommended card's item is added only when the model has one; no placeholder takes
        // its place.
        collection.recommendedSolution?.let { recommended ->
            item {
                RecommendedSolutionCard(
                    isPch = isFromPCH,
                    recommendedSolutionUiModel = recommended,
                    modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                    onRecommendedSolutionClick = onRecommendedSolutionClick,
                )
            }
        }
        // showDivider is true for every solution but the last. With three solutions, indices 0 and
        // 1 get a divider and 2 does not; a single solution gets none.
        itemsIndexed(collection.solutions) { index, solution ->
            CareCollectionSolution(
                item = solution,
                showDivider = index < collection.solutions.lastIndex,
                onClick = onSolutionClick,
            )
        }
        // The outer screen decides whether this row exists by passing or withholding the callback;
        // nothing here reads a flag.
        if (onRatingClick != null) {
            item {
                Column(modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)) {
                    Text(text = stringResource(R.string.care_collection_rating_title), style = GenesisTheme.typography.subtitleOne)
                    // Each number from 1 to 5 is a button-role text. clickable comes before
                    // padding, so the padded area is tappable too, and a tap passes that number to
                    // onRatingClick.
                    Row(horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one)) {
                        (1..5).forEach { rating ->
                            Text(
                                text = rating.toString(),
                                style = GenesisTheme.typography.headingFour,
                                modifier = Modifier
                                    .clickable(role = Role.Button) { onRatingClick(rating) }
                                    .padding(GenesisTheme.spacing.half),
                            )
                        }
                    }
                }
            }
        }
    }
}
