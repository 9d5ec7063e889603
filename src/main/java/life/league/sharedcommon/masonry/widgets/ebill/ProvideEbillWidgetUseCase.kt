/*
 * Supplies the eBill card as a custom home widget. DisplayCustomWidget gets an EbillViewModel
 * through an activity-level factory and passes it to EbillCard. EbillCard collects the view
 * model's state and shows content only when that state is Loaded with showEbill set.
 * EbillCardContent draws a heading and a clickable card. A click first reports analytics through
 * the view model, then opens EBillBottomSheetDialog, which receives the deeplink handler. The
 * dialog stays open until its dismiss callback clears the local popup flag.
 */
package life.league.sharedcommon.masonry.widgets.ebill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.datetime.paddingOneAndHalf
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.contract.data.CustomWidgetUseCase
import life.league.sharedcommon.R
import life.league.sharedcommon.masonry.widgets.rememberActivityViewModelFactory
import life.league.sharedcommon.theme.HighmarkThemeProvider

/**
 * Implements CustomWidgetUseCase by rendering the card and forwarding the host's deeplink handler
 * to it.
 */
class ProvideEbillWidgetUseCase : CustomWidgetUseCase {
    @Composable
    override fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit) {
        // If this factory is null, no view model is created and the widget renders nothing.
        val activityFactory = rememberActivityViewModelFactory()
        // Both the store owner and the extras are read from LocalViewModelStoreOwner. A missing
        // owner throws through error(), so this composable must sit under a provider of that
        // local.
        val viewModel: EbillViewModel? = activityFactory?.let {
            viewModel(
                factory = it,
                viewModelStoreOwner = LocalViewModelStoreOwner.current
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
                extras = if (LocalViewModelStoreOwner.current is HasDefaultViewModelProviderFactory) {
                    (LocalViewModelStoreOwner.current as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
                } else {
                    // Owners that do not implement HasDefaultViewModelProviderFactory get no
                    // creation extras.
                    CreationExtras.Empty
                },
            )
        }
        // The card is drawn only when a view model was obtained.
        viewModel?.let { EbillCard(it, deeplinkHandler) }
    }
}

/**
 * Side length in dp of the square image on the card, so 98 gives a 98 by 98 dp image.
 */
private const val SMALL_VISUAL_CARD_IMAGE_DIMEN = 98

@Composable
internal fun EbillCard(viewModel: EbillViewModel, deeplinkHandler: (String) -> Unit) {
    // Collection pauses when the lifecycle drops below its active state. Each new value recomposes
    // the card.
    val state = viewModel.state.collectAsStateWithLifecycle().value

    // Every state other than Loaded leaves the widget empty. No placeholder or error UI is shown.
    when (state) {
        is Failed -> {
            // no-op
        }

        is Loading -> {
            // no-op
        }

        is Uninitialized -> {
            // no-op
        }

        is Loaded -> {
            // A loaded state whose showEbill is false also renders nothing, so after a failed
            // fetch the card stays hidden.
            if (state.data.showEbill) {
                EbillCardContent(
                    state.data,
                    stringResource(R.string.highmark_homepage_premium_header),
                    stringResource(R.string.highmark_homepage_premium_subheader),
                    stringResource(R.string.highmark_homepage_premium_body),
                    viewModel::onEBillClick,
                    deeplinkHandler
                )
            }
        }
    }
}

@Composable
internal fun EbillCardContent(
    state: EbillViewModel.EbillState,
    headerText: String,
    titleText: String,
    bodyText: String,
    onClick: (String, String) -> Unit,
    deeplinkHandler: (String) -> Unit
) {
    Column(
        modifier = Modifier.paddingOneAndHalf(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This flag lives only in composition. It resets to false whenever this content leaves
        // composition, which also closes the dialog.
        var showPopup by remember {
            mutableStateOf(false)
        }
        GenesisHeadingText(
            text = headerText,
            style = GenesisHeadingTextStyle.LARGE
        )
        OneVerticalSpacer()
        // On click, analytics is recorded with the title and body before the popup flag is set.
        GenesisCard(
            onClick = {
                onClick(
                    titleText,
                    bodyText
                )
                showPopup = true
            },
            color = GenesisCardColor.Primary
        ) {
            // Places the 98 dp image at the end of the card, next to the text column.
            GenesisImageMessage(
                image = state.imageRes,
                contentDescription = null,
                size = DpSize(SMALL_VISUAL_CARD_IMAGE_DIMEN.dp, SMALL_VISUAL_CARD_IMAGE_DIMEN.dp),
                position = GenesisImagePosition.END
            ) {
                Column(Modifier) {
                    GenesisHeadingText(
                        text = titleText,
                        style = GenesisHeadingTextStyle.LARGE
                    )
                    HalfVerticalSpacer()
                    GenesisText(
                        bodyText,
                        style = GenesisTextStyle.SMALL
                    )
                }
            }
        }
        // The dialog is shown only while the flag is true. Its first argument clears the flag,
        // which removes the dialog on the next recomposition.
        if (showPopup) {
            EBillBottomSheetDialog({
                showPopup = false
            }, deeplinkHandler)
        }
    }
}

@Composable
@Preview
private fun EbillCardPreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme,
) {
        // The preview builds EbillState directly with showEbill true and the eBill drawable. Its
        // click and deeplink lambdas do nothing, so tapping the card there only opens the dialog.
        GenesisTheme(theme) {
            EbillCardContent(
                EbillViewModel.EbillState(
                    imageRes = R.drawable.highmark_orange_day_ebill_image,
                    showEbill = true,
                ), stringResource(R.string.highmark_homepage_premium_header),
                stringResource(R.string.highmark_homepage_premium_subheader),
                stringResource(R.string.highmark_homepage_premium_body),
                { _, _ -> },
                deeplinkHandler = {},
            )
        }
}
