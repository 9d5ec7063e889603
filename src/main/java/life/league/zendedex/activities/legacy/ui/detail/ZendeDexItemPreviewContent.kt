/*
 * Supplies Compose previews of the item detail screen. A provider yields four view states built
 * from sample item details. The preview composable renders ZendeDexItemScreenUi once for each
 * state inside HlTheme. It passes no-op callbacks, a fixed progress value of 1f, a sample error
 * text and an empty string.
 */
package life.league.zendedex.activities.legacy.ui.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import life.league.devicescontract.model.DevicesDataType
import life.league.zendedex.activities.legacy.models.CTA
import life.league.zendedex.activities.legacy.models.CompletionMethod
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail
import life.league.zendedex.activities.legacy.models.HelpfulTip
import life.league.zendedex.activities.legacy.ui.component.MultiStepProgressPlusMinusListener
import life.league.zendedex.activities.legacy.ui.detail.ZendeDexItemViewModel.ZendeDexItemViewState

/**
 * Previews preloaded detail states.
 */
private class ZendeDexItemPreviewProvider : PreviewParameterProvider<ZendeDexItemViewState> {
    /**
     * Each entry pairs a sample detail with RenderEffect.None(), and the preview renders one frame
     * per entry in the sequence.
     */
    override val values: Sequence<ZendeDexItemViewState>
        get() {
            return sequenceOf(
                ZendeDexItemViewState(item = ZendeDexItemDetail.sampleReminderDetail,
                    renderEffect = RenderEffect.None()),
                ZendeDexItemViewState(item = ZendeDexItemDetail.sampleWorkoutDetail,
                    renderEffect = RenderEffect.None()),
                ZendeDexItemViewState(item = ZendeDexItemDetail.sampleWorkoutDetailLink,
                    renderEffect = RenderEffect.None()),
                ZendeDexItemViewState(item = ZendeDexItemDetail.sampleWorkoutDetailLink,
                    renderEffect = RenderEffect.None()),
            )
        }
}

/**
 * Preview of the Health Journey Item screen UI.
 */
@Suppress("UnusedPrivateMember")
@Preview
@Composable
private fun ZendeDexItemScreenPreview(
    @PreviewParameter(ZendeDexItemPreviewProvider::class) zendeDexItemState: ZendeDexItemViewState,
) {
    HlTheme {
        // The item is read from the state so it can also be passed as the last argument of the
        // screen call.
        val item = zendeDexItemState.item
        HlTheme {
            // Remember keeps each no-op lambda as the same instance across recompositions, so the
            // screen receives stable callbacks.
            val currentOnItemSelected = remember { { it: ZendeDexItemDetail -> } }
            val currentOnItemTapped = remember { { it: ZendeDexItemDetail -> } }
            val currentOnItemDismissed = remember { { it: ZendeDexItemDetail -> } }
            // This callback receives both the item and its MultiStep completion method, and the
            // preview ignores both.
            val currentOnMultiStepChanged =
                remember { { _: ZendeDexItemDetail, _: CompletionMethod.MultiStep -> } }
            // This is the only callback that takes no parameters.
            val currentOnResetRequested = remember { { } }
            // This callback receives the item together with the CTA that was clicked.
            val currentOnCtaClicked = remember { { _: ZendeDexItemDetail, _: CTA -> } }
            val currentOnDetailFieldClicked =
                remember { { it: ZendeDexItemDetail -> } }
            // This callback receives the item together with the HelpfulTip that was tapped.
            val currentOnTipClicked =
                remember { { _: ZendeDexItemDetail, _: HelpfulTip -> } }
            // This callback receives the item and the selected DevicesDataType, and neither value
            // is used.
            val currentOnDeviceSelected = remember {
                { _: ZendeDexItemDetail, _: DevicesDataType -> }
            }
            // Parameter types must match what ZendeDexItemScreenUi expects for this callback.
            // The preview ignores every value.
            val currentOnActionConfirmed = remember {
                { _: String, _: String, _: Int?, _: ZendeDexItemDetail ->
                }
            }
            // This callback has the same shape as the action callback above, minus the Int?
            // parameter.
            val currentOnErrorActionConfirmed = remember {
                { _: String, _: String, _: ZendeDexItemDetail ->
                }
            }
            // Arguments are passed by position, so their order must follow the
            // ZendeDexItemScreenUi parameter list exactly. Reordering the lambdas there would
            // still compile wherever two callbacks share a type.
            ZendeDexItemScreenUi(
                zendeDexItemState,
                true,
                null,
                currentOnItemSelected,
                currentOnItemTapped,
                currentOnItemDismissed,
                currentOnMultiStepChanged,
                currentOnResetRequested,
                currentOnCtaClicked,
                currentOnDetailFieldClicked,
                currentOnTipClicked,
                currentOnDeviceSelected,
                currentOnActionConfirmed,
                currentOnErrorActionConfirmed,
                1f,
                object : MultiStepProgressPlusMinusListener {
                    // The plus and minus handlers are empty, so tapping them in the preview
                    // changes nothing.
                    override fun onIncrementedValue(item: ZendeDexItemDetail, value: Float) {}
                    override fun onDecrementedValue(item: ZendeDexItemDetail, value: Float) {}
                },
                "This is the error text.%%",
                "",
                item)
        }
    }
}
