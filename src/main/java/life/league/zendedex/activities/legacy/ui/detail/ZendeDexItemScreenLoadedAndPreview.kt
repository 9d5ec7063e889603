/*
 * Renders the loaded item-detail screen and a design-time preview of it, and both do so by
 * delegating to ZendeDexItemScreenUi. The runtime path, ZendeDexItemScreenLoaded, composes
 * DelightDialogAlso next to the screen and forwards its callbacks, progress, listener and texts
 * unchanged. The preview path builds a sample view state and detail, then hands them to
 * ZendeDexItemScreenPreviewContent. That function fills every callback with a no-op so the screen
 * can render without view models or navigation. State and detail are passed as separate arguments,
 * and the preview uses one detail object for both.
 */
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
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Used only for previews: every event lambda ignores its arguments and progress is fixed at 0, so
 * interactions in the preview change nothing.
 */
@Composable
fun ZendeDexItemScreenPreviewContent(state: ZendeDexItemViewModel.ZendeDexItemViewState, detail: ZendeDexItemDetail, showCompletion: Boolean = false) {
    // The scope is read from the current LocalLifecycleOwner at composition. A null title or
    // primaryInfo becomes an empty string, so a detail with no primaryInfo shows an empty footer
    // label.
    ZendeDexItemScreenUi(
        state = state,
        isActive = showCompletion,
        scope = LocalLifecycleOwner.current.lifecycleScope,
        onCloseClick = {},
        onSelect = {},
        onDismiss = {},
        onCtaClick = { _, _ -> },
        onHelpfulTipClick = { _, _ -> },
        onMultiStepComplete = { _, _ -> },
        onNamedAction = { _, _, _ -> },
        onLinkClick = { _, _, _, _ -> },
        onDeviceClick = { _, _ -> },
        onCompleteRequest = { },
        onFooterAction = {},
        progress = 0f,
        plusMinusListener = object: MultiStepProgressPlusMinusListener{
            // Both listener methods return Unit, so plus and minus taps in the preview adjust no
            // value.
            override fun onDecrementedValue(itemDetail: ZendeDexItemDetail, amount: Float) = Unit

            override fun onIncrementedValue(itemDetail: ZendeDexItemDetail, amount: Float) = Unit

        },
        title = detail.title ?: "",
        footerLabel = detail.primaryInfo ?: "",
        detail = detail,
    )
}

/**
 * Runtime screen for a loaded item. showCompletion becomes isActive, subtitle becomes footerLabel,
 * and each handler is passed through without wrapping, so the caller's lambdas receive the events
 * directly. Unlike the preview's fixed 0f, progress may be null here.
 */
@Composable
internal fun ZendeDexItemScreenLoaded(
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
    progress: Float?,
    listener: MultiStepProgressPlusMinusListener,
    title: String,
    subtitle: String,
    detail: ZendeDexItemDetail,
    delightViewModel: DelightViewModel,
    controller: NavController?,
    viewModel: ZendeDexItemViewModel,
    modifier: Modifier = Modifier
) {
    // Composed ahead of the screen UI. It receives the nav controller, which may be null, both
    // view models, and the same detail the screen shows.
    DelightDialogAlso(controller = controller, delightViewModel = delightViewModel, itemViewModel = viewModel, detail = detail)
    // These parameter names differ from ZendeDexItemScreenUi's, so trace each event by the named
    // arguments below rather than by name likeness. Reordering the arguments is harmless, but
    // swapping a pair changes which handler receives the event.
    ZendeDexItemScreenUi(
        state = state,
        isActive = showCompletion,
        scope = scope,
        onCloseClick = onItemTapped,
        onSelect = onItemSelected,
        onDismiss = onItemDismissed,
        onMultiStepComplete = onMultiStepChanged,
        onFooterAction = onScreenDismissed,
        onCtaClick = onCtaClicked,
        onCompleteRequest = onItemCompleted,
        onHelpfulTipClick = onHelpfulTipClicked,
        onDeviceClick = onDevicesDataTypeSelected,
        onLinkClick = onCounterChanged,
        onNamedAction = onFieldChanged,
        progress = progress,
        plusMinusListener = listener,
        title = title,
        footerLabel = subtitle,
        detail = detail,
        modifier = modifier,
    )

}

/**
 * Rendered once per theme that ThemePreviewProvider yields, and kept out of the generated coverage
 * report by the annotation.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ZendeDexItemScreenPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // Sample counter CTA with a goal of 8 cups and two input methods, which gives the screen
    // multi-step counter content to lay out.
    val cta = CTA(
        completionMethod = CompletionMethod.CounterMultiStep(
            text = "Title",
            type = "type",
            counter = Counter(unit = "Cups", goal = 8f, inputMethods = listOf("single", "multi"))
        )
    )

    // The campaign type is taken from the enum's text, so the detail is previewed as a challenge.
    val campaignInfo = CampaignInfo(
        campaignType = CampaignInfo.CampaignType.CHALLENGE.text
    )
    // This one object is both the loaded item inside the state and the detail argument, so title,
    // footer and state agree.
    val zendeDexItemResource = ZendeDexItemDetail(
        title = "All About Check-ins and Check-ups",
        primaryInfo = "Get Care",
        iconUrl = "https://www.google.ca/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
        cta = cta,
        activityPoints = 5000,
        status = "active",
        campaignInfo = campaignInfo,
    )
    // GenesisTheme applies the supplied theme, and Surface wraps the content so it draws on a
    // surface background rather than bare.
    GenesisTheme(theme) {
        Surface {
            // showCompletion keeps its default of false and availableToComplete is false. The
            // state also flags an error receiving device data and sets silentLoad, so the preview
            // shows that combination.
            ZendeDexItemScreenPreviewContent(
                ZendeDexItemViewModel.ZendeDexItemViewState(
                    zendeDexItem = Loaded(
                        data = zendeDexItemResource
                    ),
                    availableToComplete = false,
                    itemCompleteCelebration = Loaded(
                        data = ZendeDexItemCompletionScreen()
                    ),
                    verifiableActivityProgressDetail = Loaded(
                        data = VerifiableActivityProgressDetail(
                            errorReceivingData = true,
                        )
                    ),
                    silentLoad = true
                ),
                zendeDexItemResource
            )
        }
    }
}
