/*
 * Lays out one item's detail screen as a stateless composable. Everything it shows comes from the
 * passed state, detail, title, progress and labels, and every user action goes back out through
 * the callback parameters, most of which take a ZendeDexItemDetail. The column stacks a top bar, a
 * weighted scrolling region holding the page header and body, and a footer, so only the middle
 * part scrolls. Callbacks are renamed on their way into the body and footer, and one completion
 * callback is given to both.
 */
package life.league.zendedex.activities.legacy.ui.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LifecycleCoroutineScope
import life.league.dashboard.masonry2.components.intervalswitcher.brandPrimaryPastelColor
import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.commons.compose.component.header.PageHeader
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.activities.legacy.models.CTA
import life.league.zendedex.activities.legacy.models.CompletionMethod
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail
import life.league.zendedex.activities.legacy.models.HelpfulTip
import life.league.zendedex.activities.legacy.models.ext.getPointsString
import life.league.zendedex.activities.legacy.ui.component.MultiStepProgressPlusMinusListener
import pillbutton.ThemeColors

// Item detail layout: the top bar, a scrolling section with the header and body, and the footer below it.
@Composable
internal fun ZendeDexItemScreenUi(
    state: ZendeDexItemViewModel.ZendeDexItemViewState,
    isActive: Boolean,
    scope: LifecycleCoroutineScope,
    onCloseClick: (ZendeDexItemDetail) -> Unit,
    onSelect: (ZendeDexItemDetail) -> Unit,
    onDismiss: (ZendeDexItemDetail) -> Unit,
    onMultiStepComplete: (ZendeDexItemDetail, CompletionMethod.MultiStep) -> Unit,
    onFooterAction: () -> Unit,
    onCtaClick: (ZendeDexItemDetail, CTA) -> Unit,
    onCompleteRequest: (ZendeDexItemDetail) -> Unit,
    onHelpfulTipClick: (ZendeDexItemDetail, HelpfulTip) -> Unit,
    onDeviceClick: (ZendeDexItemDetail, DevicesDataType) -> Unit,
    onLinkClick: (name: String, url: String, linkIndex: Int, detail: ZendeDexItemDetail) -> Unit,
    onNamedAction: (id: String, btnText: String, detail: ZendeDexItemDetail) -> Unit,
    progress: Float?,
    plusMinusListener: MultiStepProgressPlusMinusListener,
    title: String,
    footerLabel: String,
    detail: ZendeDexItemDetail,
    modifier: Modifier = Modifier
) {
    // The Android context is read once here and passed to both the points overline and
    // HeaderUnderline.
    val context = LocalContext.current
    // Remembered so the scroll position survives recomposition when the state or progress changes.
    // It is attached only to the inner column, so the top bar and footer never scroll.
    val scrollState = rememberScrollState()

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top bar uses the same pastel brand color as the header's action color and gets
        // onCloseClick unchanged.
        TopAppBar(
            color = brandPrimaryPastelColor(GenesisTheme),
            zendeDexItem = detail,
            onCloseClick = onCloseClick
        )
        // With weight(1f), this box gets only the height left after the top bar and footer are
        // measured. Without it, tall scrolling content could take all the remaining height and
        // squeeze the footer to zero.
        Box(
            modifier = Modifier
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                PageHeader(
                    titleText = detail.name,
                    headingColor = ThemeColors.textColor(GenesisTheme),
                    subtitle = detail.tagline,
                    titleColor = ThemeColors.textColor(GenesisTheme),
                    actionColor = brandPrimaryPastelColor(
                        GenesisTheme
                    ),
                    overline = if (detail.isAssigned) {
                        // Assigned items show no overline, so the points text appears only for
                        // unassigned items.
                        null
                    } else {
                        detail.getPointsString(context = context)
                    },
                    badgeIconUrl = detail.iconUrl,
                    subtitleContent = { HeaderUnderline(detail, context) }
                )

                // The body receives several callbacks under other names: onSelect becomes
                // onUpdateClick, onDismiss becomes onMissingPointsClick, onLinkClick becomes
                // onStepChange, onNamedAction becomes onExternalLinkClick, and progress becomes
                // steps. Helpful tips are shown only while isActive is true.
                Body(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                        .padding(bottom = GenesisTheme.spacing.one),
                    detail = detail,
                    state = state,
                    showHelpfulTips = isActive,
                    scope = scope,
                    onUpdateClick = onSelect,
                    onMissingPointsClick = onDismiss,
                    onTipClick = onHelpfulTipClick,
                    onDeviceDataClick = onDeviceClick,
                    onStepChange = onLinkClick,
                    steps = progress,
                    onVerifiableProgressEdit = onCompleteRequest,
                    onExternalLinkClick = onNamedAction,
                    progressListener = plusMinusListener,
                    title = title
                )
            }
        }

        // The footer sits outside the scrolling box, so it stays visible. footerLabel is passed as
        // its errorText, and onCompleteRequest is the same callback the body gets as
        // onVerifiableProgressEdit, so both paths end in one handler.
        Footer(
            modifier = Modifier.fillMaxWidth(),
            detail = detail,
            zendeDexItemViewState = state,
            onMultiStepComplete = onMultiStepComplete,
            onCompleteSteps = onFooterAction,
            onCtaClicked = onCtaClick,
            saveButtonClicked = onCompleteRequest,
            errorText = footerLabel
        )
    }
}
