/*
 * Renders the detail screen for one item by branching on the load state held in the view state's
 * zendeDexItem. A loaded item's data and every callback, the view model, the navigation controller
 * and the delight view model go to ZendeDexItemScreenLoaded. A loading item shows a full-size
 * spinner state on the brand pastel background. A failure shows nothing on screen and reports a
 * localized message through onError.
 */
package life.league.zendedex.activities.legacy.ui.detail

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavController
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.dashboard.masonry2.components.intervalswitcher.brandPrimaryPastelColor
import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.activities.legacy.models.CTA
import life.league.zendedex.activities.legacy.models.CompletionMethod
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail
import life.league.zendedex.activities.legacy.models.HelpfulTip
import life.league.zendedex.activities.legacy.ui.component.MultiStepProgressPlusMinusListener
import life.league.zendedex.activities.legacy.ui.detail.dialog.delight.DelightViewModel

/**
 * Stateless apart from the one-shot error effect: the caller owns the state and all handlers.
 * isVisible reaches the loaded screen as showCompletion, and multiStepIncrementVal may be null.
 */
@Composable
internal fun ZendeDexItemScreen(
    state: ZendeDexItemViewModel.ZendeDexItemViewState?,
    isVisible: Boolean,
    scope: LifecycleCoroutineScope,
    onCloseClick: (ZendeDexItemDetail) -> Unit,
    onUpdateAppBannerClicked: (ZendeDexItemDetail) -> Unit,
    onMissingPointsBannerClicked: (ZendeDexItemDetail) -> Unit,
    onViewActivityClicked: (ZendeDexItemDetail, CompletionMethod.MultiStep) -> Unit,
    onCloseActivityClicked: () -> Unit,
    onCompleteActivityClicked: (ZendeDexItemDetail, CTA) -> Unit,
    onRemoveActivityClicked: (ZendeDexItemDetail) -> Unit,
    onHelpfulTipClicked: (ZendeDexItemDetail, HelpfulTip) -> Unit,
    onErrorClick: (ZendeDexItemDetail, DevicesDataType) -> Unit,
    onMultiStepEditStateClick: (zendeDexID: String, stateID: String, currentProgress: Int, zendeDexItemDetail: ZendeDexItemDetail) -> Unit,
    onLinkClicked: ((String, String, ZendeDexItemDetail) -> Unit),
    multiStepIncrementVal: Float?,
    multiStepProgressPlusMinusListener: MultiStepProgressPlusMinusListener,
    editGoalErrorText: String,
    markAsDoneErrorText: String,
    onError: (String) -> Unit,
    delightViewModel: DelightViewModel,
    navController: NavController?,
    viewModel: ZendeDexItemViewModel,
    modifier: Modifier = Modifier
) {

    // A null state, such as before the view model has emitted, draws nothing; so does any load
    // state not matched below.
    state?.let {
        when (val journeyItemState = it.zendeDexItem) {
            is Loaded -> {
                // Only this branch gets the caller's modifier; the Loading branch builds its own
                // full-size modifier.
                ZendeDexItemScreenLoaded(
                    state = it,
                    showCompletion = isVisible,
                    scope = scope,
                    onItemTapped = onCloseClick,
                    onItemSelected = onUpdateAppBannerClicked,
                    onItemDismissed = onMissingPointsBannerClicked,
                    onMultiStepChanged = onViewActivityClicked,
                    onScreenDismissed = onCloseActivityClicked,
                    onCtaClicked = onCompleteActivityClicked,
                    onItemCompleted = onRemoveActivityClicked,
                    onHelpfulTipClicked = onHelpfulTipClicked,
                    onDevicesDataTypeSelected = onErrorClick,
                    onCounterChanged = onMultiStepEditStateClick,
                    onFieldChanged = onLinkClicked,
                    progress = multiStepIncrementVal,
                    listener = multiStepProgressPlusMinusListener,
                    title = editGoalErrorText,
                    subtitle = markAsDoneErrorText,
                    detail = journeyItemState.data,
                    delightViewModel = delightViewModel,
                    controller = navController,
                    viewModel = viewModel,
                    modifier = modifier
                )
            }

            is Loading -> LoadingState(
                background = brandPrimaryPastelColor(GenesisTheme),
                modifier = Modifier.fillMaxSize()
            )

            is Failed -> {
                // Resolved here during composition because stringResource is composable and cannot
                // be called inside the LaunchedEffect coroutine.
                val errorMessage = stringResource(R.string.genesis_something_went_wrong)
                // Keyed on the Failed value, so recomposing with the same failure does not call
                // onError again. A new, unequal Failed value restarts the effect and reports once
                // more.
                LaunchedEffect(journeyItemState) {
                    onError(errorMessage)
                }
            }

            else -> {}
        }
    }
}
