package life.league.zendedex.activities.legacy.ui.detail

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import life.league.core.observable.Loaded
import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.activities.legacy.models.CTA
import life.league.zendedex.activities.legacy.models.CampaignInfo
import life.league.zendedex.activities.legacy.models.CompletionMethod
import life.league.zendedex.activities.legacy.models.Counter
import life.league.zendedex.activities.legacy.models.ZendeDexItemCompletionScreen
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail
import life.league.zendedex.activities.legacy.models.HelpfulTip
import life.league.zendedex.activities.legacy.models.VerifiableActivityProgressDetail
import life.league.zendedex.activities.legacy.ui.component.MultiStepProgressPlusMinusListener
import life.league.zendedex.activities.legacy.ui.detail.dialog.delight.DelightViewModel
import life.league.zendedex.programs.models.HealthProgram
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * All callbacks are no-ops and the listener does nothing, so taps and counter changes in a preview
 * never change state. A null title or primaryInfo shows as blank text instead of failing.
 */
@Composable
fun ZendeDexItemScreenPreviewContent(state: ZendeDexItemViewModel.ZendeDexItemViewState, detail: ZendeDexItemDetail, showCompletion: Boolean = false) {
    ZendeDexItemScreenUi(
        state = state,
        showCompletion = showCompletion,
        scope = LocalLifecycleOwner.current.lifecycleScope,
        onItemTapped = {},
        onItemSelected = {},
        onItemDismissed = {},
        onCtaClicked = { _, _ -> },
        onHelpfulTipClicked = { _, _ -> },
        onMultiStepChanged = { _, _ -> },
        onFieldChanged = { _, _, _ -> },
        onCounterChanged = { _, _, _, _ -> },
        onDevicesDataTypeSelected = { _, _ -> },
        onItemCompleted = { },
        onScreenDismissed = {},
        progress = 0f,
        listener = object: MultiStepProgressPlusMinusListener{
            override fun onMinus() = Unit

            override fun onPlus() = Unit

            override fun onCompleted() = Unit

        },
        title = detail.title ?: "",
        subtitle = detail.primaryInfo ?: "",
        detail = detail,
    )
}

/**
 * Same as the preview content, except that it also hosts the delight dialog, which is why it needs
 * the nav controller and both view models. Every other argument passes through unchanged.
 */
@Composable
private fun ZendeDexItemScreenLoaded(
    state: ZendeDexItemViewModel.ZendeDexItemViewState,
    showCompletion: Boolean,
    scope: LifecycleCoroutineScope,
    onItemTapped: (ZendeDexItemDetail) -> Unit,
    onItemSelected: (ZendeDexItemDetail) -> Unit,
    onItemDismissed: (ZendeDexItemDetail) -> Unit,
    onMultiStepChanged: (ZendeDexItemDetail, CompletionMethod.MultiStep) -> Unit,
    onScreenDismissed: () -> Unit,
    onCtaClicked: (ZendeDexItemDetail, CTA) -> Unit,
    onItemCompleted: (ZendeDexItemDetail) -> Unit,
    onHelpfulTipClicked: (ZendeDexItemDetail, HelpfulTip) -> Unit,
    onDevicesDataTypeSelected: (ZendeDexItemDetail, DevicesDataType) -> Unit,
    onCounterChanged: (String, String, Int, ZendeDexItemDetail) -> Unit,
    onFieldChanged: (String, String, ZendeDexItemDetail) -> Unit,
    progress: Float,
    listener: MultiStepProgressPlusMinusListener,
    title: String,
    subtitle: String,
    detail: ZendeDexItemDetail,
    delightViewModel: DelightViewModel,
    controller: NavController,
    viewModel: ZendeDexItemViewModel,
    modifier: Modifier = Modifier
) {
    // Emitted ahead of the screen UI and given the same detail, controller and view models, so the
    // delight dialog is composed alongside the screen for the same item. The preview path never
    // composes it.
    DelightDialogAlso(controller = controller, delightViewModel = delightViewModel, viewModel = viewModel, detail = detail)
    ZendeDexItemScreenUi(
        state = state,
        showCompletion = showCompletion,
        scope = scope,
        onItemTapped = onItemTapped,
        onItemSelected = onItemSelected,
        onItemDismissed = onItemDismissed,
        onMultiStepChanged = onMultiStepChanged,
        onScreenDismissed = onScreenDismissed,
        onCtaClicked = onCtaClicked,
        onItemCompleted = onItemCompleted,
        onHelpfulTipClicked = onHelpfulTipClicked,
        onDevicesDataTypeSelected = onDevicesDataTypeSelected,
        onCounterChanged = onCounterChanged,
        onFieldChanged = onFieldChanged,
        progress = progress,
        listener = listener,
        title = title,
        subtitle = subtitle,
        detail = detail,
        modifier = modifier,
    )

}

/**
 * Preview-only, so it is kept out of the coverage report.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ZendeDexItemScreenPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // Uses a counter multi-step completion method (8 iterations of "Cups") so the preview shows
    // the counter controls.
    val cta = CTA(
        completionMethod = CompletionMethod.CounterMultiStep(
            stepType = "Title",
            name = "type",
            counter = Counter(stepName = "Cups", iteration = 8f, unitsList = listOf("single", "multi"))
        )
    )

    // The challenge campaign type is read from the enum's text, not typed as a literal, so the
    // preview follows any change to that value.
    val campaignInfo = CampaignInfo(
        challengeType = HealthProgram.CampaignType.CHALLENGE.text
    )
    val zendeDexItemResource = ZendeDexItemDetail(
        title = "All About Check-ins and Check-ups",
        primaryInfo = "Get Care",
        imageUrl = "https://www.google.ca/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
        cta = cta,
        pointsRequired = 5000,
        state = "active",
        campaignInfo = campaignInfo,
        requiredPoints = 5000,
        totalPoints = 5000
    )
    GenesisTheme(theme) {
        Surface {
            // The same item object goes into the Loaded state and the detail argument, so the two
            // views of the item cannot disagree in the preview.
            ZendeDexItemScreenPreviewContent(
                ZendeDexItemViewModel.ZendeDexItemViewState(
                    zendeDexItemDetail = Loaded(
                        value = zendeDexItemResource
                    ),
                    false,
                    completionScreen = Loaded(
                        value = ZendeDexItemCompletionScreen()
                    ),
                    verifiableActivityProgressDetail = Loaded(
                        value = VerifiableActivityProgressDetail(
                            errorIsFitBitPlatformReady = true,
                        )
                    ),
                    silentLoad = true
                ),
                zendeDexItemResource
            )
        }
    }
}
