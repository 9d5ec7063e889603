/*
 * Composables for an item detail screen: one handles the celebration dialog and closing the screen
 * after completion, and the others choose and draw a footer from the item's status.
 * DelightDialogAlso watches three streams: the completion result paired with a dismissed flag,
 * whether the dialog should show, and whether it was dismissed. It checks and sets the
 * hasAlreadyShownDelightDialog and hasAlreadyDismissedScreen flags on itemViewModel, so each
 * navigation runs at most once across recompositions. Footer compares detail.status with each
 * Status text and picks one of five footers.
 */
package life.league.zendedex.activities.legacy.ui.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import colors.tertiaryTextColor
import life.league.core.extension.navigateSafely
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.util.DateUtils
import life.league.core.util.LocaleUtils
import life.league.genesis.commons.compose.component.footer.PageFooter
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.activities.legacy.models.CTA
import life.league.zendedex.activities.legacy.models.CompletionMethod
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail
import life.league.zendedex.activities.legacy.ui.detail.dialog.delight.DelightViewModel

/**
 * Side effects run in the composable body and are guarded by view-model flags, because the body
 * can run many times.
 */
@Composable
internal fun DelightDialogAlso(
    controller: NavController?,
    delightViewModel: DelightViewModel,
    itemViewModel: ZendeDexItemViewModel,
    detail: ZendeDexItemDetail
) {
    val context = LocalContext.current

    ActivityCompletedWithShouldDisplay(
        controller, delightViewModel, itemViewModel, detail
    )

    // The initial value false to Loading() means nothing happens until the first real emission
    // arrives.
    val delightDialogDismissedWithActivityCompleted by itemViewModel.delightDialogDismissedWithActivityCompleted.collectAsStateWithLifecycle(false to Loading())
    val isDelightDialogDismissedWithActivityCompleted = delightDialogDismissedWithActivityCompleted.first
    val healthItemDetail = delightDialogDismissedWithActivityCompleted.second

    // While the result is still Loading, the else branch does nothing, and a later recomposition
    // with Loaded or Failed acts instead.
    if (isDelightDialogDismissedWithActivityCompleted) {
        when (healthItemDetail) {
            is Loaded -> {
                // The flag is set before popping, so popBackStack and completionCelebrationShown
                // run once, even if the dismissal check further down also passes.
                if (!itemViewModel.hasAlreadyDismissedScreen.value) {
                    itemViewModel.hasAlreadyDismissedScreen.value = true
                    // Both values are written into the previous entry before popBackStack, so that
                    // screen can read them under these keys once it is shown again.
                    controller?.previousBackStackEntry?.savedStateHandle?.set(
                        "healthCompletionScreen",
                        healthItemDetail.data
                    )
                    controller?.previousBackStackEntry?.savedStateHandle?.set(
                        "zendeDexItemDetail",
                        detail
                    )
                    controller?.popBackStack()
                    itemViewModel.completionCelebrationShown()
                }
            }

            is Failed -> {
                if (!itemViewModel.hasAlreadyDismissedScreen.value) {
                    itemViewModel.hasAlreadyDismissedScreen.value = true
                    controller?.popBackStack()
                    itemViewModel.completionCelebrationShown()
                }
            }

            else -> {}
        }
    }

    val shouldDisplayDelightDialog by delightViewModel.shouldDisplay.collectAsStateWithLifecycle(initialValue = false)

    // The dialog opens only if it has not been shown already and the screen is not already being
    // closed.
    if (shouldDisplayDelightDialog
        && !itemViewModel.hasAlreadyShownDelightDialog.value
        && !itemViewModel.hasAlreadyDismissedScreen.value
    ) {
        // The flag is set before navigating, so a recomposition while shouldDisplay stays true
        // does not open the dialog again.
        itemViewModel.hasAlreadyShownDelightDialog.value = true
        controller?.navigateSafely(
            ZendeDexItemFragmentDirections.actionZendeDexActivityFragmentToDelightDialog(
                dialogTitle = DelightViewModel.getDelightDialogTitleFromList(context),
                animationId = DelightViewModel.applicationAnimationId
            )
        )
    }

    val isDelightDialogDismissed by delightViewModel.dialogDismissed.collectAsStateWithLifecycle()

    // A plain dismissal closes the screen without results. It shares the hasAlreadyDismissedScreen
    // guard with the branches above, so whichever path runs first wins.
    if (isDelightDialogDismissed) {
        if (!itemViewModel.hasAlreadyDismissedScreen.value) {
            itemViewModel.hasAlreadyDismissedScreen.value = true
            controller?.popBackStack()
            itemViewModel.completionCelebrationShown()
        }
    }
}

@Composable
internal fun ExpiredItemFooter(
    detail: ZendeDexItemDetail, modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The subtitle fills the string resource with the item's endDate, formatted for the current
    // locale.
    PageFooter(
        titleText = stringResource(id = R.string.zendedex_expired_activity_footer_title),
        subtitleText = stringResource(
            id = R.string.zendedex_expired_activity_footer_description,
            DateUtils.formatDateFullMonthDay(LocaleUtils.getCurrentLocale(context), detail.endDate)
        ),
        modifier = modifier.padding(top = GenesisTheme.spacing.one)
    )
}

@Composable
internal fun Footer(
    detail: ZendeDexItemDetail,
    zendeDexItemViewState: ZendeDexItemViewModel.ZendeDexItemViewState,
    onMultiStepComplete: (detail: ZendeDexItemDetail, completionMethod: CompletionMethod.MultiStep) -> Unit,
    onCompleteSteps: () -> Unit,
    onCtaClicked: (detail: ZendeDexItemDetail, cta: CTA) -> Unit,
    saveButtonClicked: (detail: ZendeDexItemDetail) -> Unit,
    errorText: String,
    modifier: Modifier = Modifier,
) {
    // The status string is matched against each enum's text. A status that matches none of the
    // five renders no footer at all.
    when (detail.status) {
        ZendeDexItemDetail.Status.COMPLETED.text -> {
            // Only the completed footer gets the multi-step and complete-steps callbacks.
            CompletedItemFooter(
                detail = detail,
                onMultiStepClick = onMultiStepComplete,
                onClick = onCompleteSteps,
                modifier = modifier
            )
        }

        ZendeDexItemDetail.Status.UPCOMING.text -> {
            UpcomingItemFooter(detail = detail, modifier = modifier)
        }

        ZendeDexItemDetail.Status.EXPIRED.text -> {
            ExpiredItemFooter(detail = detail, modifier = modifier)
        }

        ZendeDexItemDetail.Status.REMOVED.text -> {
            RemovedItemFooter(detail = detail, modifier = modifier)
        }

        ZendeDexItemDetail.Status.ACTIVE.text -> {
            // Only the active footer gets the view state, the CTA and save callbacks, and
            // errorText.
            ActiveItemFooter(
                zendeDexItemViewState,
                detail,
                onCtaClicked,
                saveButtonClicked,
                errorText,
                modifier
            )
        }
    }
}
