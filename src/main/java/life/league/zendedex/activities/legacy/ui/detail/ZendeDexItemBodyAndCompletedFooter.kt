/*
 * Lays out the detail screen for an activity item as a top-aligned column of sections, plus a
 * footer button for items that are already completed. Body uses the item's completion method to
 * choose between goal progress and the multi-step counter, then adds optional banners, the
 * description, tips and references in a fixed order, each padded from the top. Neither composable
 * keeps state; each user action goes to the caller through a lambda, usually with the detail
 * attached so the caller knows which item was acted on. CompletedItemFooter chooses its button
 * label and callback from the same completion method.
 */
package life.league.zendedex.activities.legacy.ui.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleCoroutineScope
import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.commons.compose.component.banner.ActivityBanner as ActivityBannerView
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.activities.legacy.ActivityLegacy
import life.league.zendedex.activities.legacy.models.CompletionMethod
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail
import life.league.zendedex.activities.legacy.models.HelpfulTip
import life.league.zendedex.activities.legacy.ui.component.MultiStepProgressPlusMinusListener
import theme.secondaryBackgroundColor

@Composable
internal fun Body(
    detail: ZendeDexItemDetail,
    state: ZendeDexItemViewModel.ZendeDexItemViewState,
    showHelpfulTips: Boolean,
    scope: LifecycleCoroutineScope,
    onUpdateClick: (ZendeDexItemDetail) -> Unit,
    onMissingPointsClick: (ZendeDexItemDetail) -> Unit,
    onTipClick: (ZendeDexItemDetail, HelpfulTip) -> Unit,
    onDeviceDataClick: (ZendeDexItemDetail, DevicesDataType) -> Unit,
    onStepChange: (String, String, Int, ZendeDexItemDetail) -> Unit,
    steps: Float?,
    onVerifiableProgressEdit: (ZendeDexItemDetail) -> Unit,
    onExternalLinkClick: (String, String, ZendeDexItemDetail) -> Unit,
    progressListener: MultiStepProgressPlusMinusListener,
    title: String,
    modifier: Modifier = Modifier
) {
    // True only for CounterMultiStep; it switches between two exclusive sections, GoalProgress
    // when false and MultiStepUi when true, so exactly one of them appears.
    val isLetMeSeparate = detail.cta.completionMethod is CompletionMethod.CounterMultiStep
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PillStatus(
            modifier = Modifier.padding(top = GenesisTheme.spacing.oneAndHalf),
            detail = detail,
        )
        if (!isLetMeSeparate) {
            GoalProgress(
                item = state.verifiableActivityProgressDetail,
                onBindUserActivityProgressItem = onDeviceDataClick,
                itemDetail = detail,
                onItemDetailClick = onVerifiableProgressEdit,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = GenesisTheme.spacing.oneAndHalf)
            )
        }
        // Only an Unsupported completion method shows this banner, and tapping it hands the detail
        // to onUpdateClick.
        if (detail.cta.completionMethod is CompletionMethod.Unsupported) {
            UpdateAppBanner(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = GenesisTheme.spacing.oneAndHalf)
            ) { onUpdateClick(detail) }
        }
        // The suggestion is hidden for verifiable activities that are not tracked automatically
        val suggestionBanner = when (detail.isVerifiableActivity && !detail.isAutomaticMode) {
            // For example, a verifiable item in manual mode gives null and no banner is drawn;
            // every other combination uses detail.suggestionBanner, which may itself be null.
            true -> null
            false -> detail.suggestionBanner
        }
        suggestionBanner?.let {
            ActivityBannerView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = GenesisTheme.spacing.oneAndHalf),
                iconUrl = it.iconUrl,
                title = it.title,
                description = it.description
            )
        }
        // The description and the references both route link taps through onExternalLinkClick, so
        // one handler covers both.
        ActivityDescription(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = GenesisTheme.spacing.oneAndHalf),
            detail = detail,
            scope = scope,
            onClick = onExternalLinkClick
        )
        // steps is passed through unchanged as the current progress, null included, and title
        // becomes the progress page value that MultiStepUi receives.
        if (isLetMeSeparate) {
            MultiStepUi(
                detail = detail,
                currentProgress = steps,
                progressPageViewValue = title,
                onViewableChange = onStepChange,
                progressListener = progressListener
            )
        }
        // The information banner sits below the progress section and the description, and it is
        // drawn only when the detail provides one.
        detail.informationBanner?.let {
            ActivityBannerView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = GenesisTheme.spacing.oneAndHalf),
                iconUrl = it.iconUrl,
                title = it.title,
                description = it.description
            )
        }
        // The showHelpfulTips flag is passed down rather than checked here, so the HelpfulTips
        // call is always made.
        HelpfulTips(detail, showHelpfulTips, onTipClick)
        // The disclaimer is the only banner here drawn with the secondary background color; the
        // others use ActivityBannerView's default.
        detail.disclaimerBanner?.let {
            ActivityBannerView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = GenesisTheme.spacing.oneAndHalf),
                iconUrl = it.iconUrl,
                title = it.title,
                description = it.description,
                color = GenesisTheme.secondaryBackgroundColor,
            )
        }
        // Shown only when the item awards points and the app-wide points system says they can't be
        // earned; for example, activityPoints of 0 hides it whatever canEarnPoints returns.
        if (detail.activityPoints > 0 && !ActivityLegacy.component.pointsSystem.canEarnPoints) {
            MissingPointsBanner(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = GenesisTheme.spacing.oneAndHalf)
            ) { onMissingPointsClick(detail) }
        }
        ActivityReferences(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = GenesisTheme.spacing.oneAndHalf),
            detail = detail,
            scope = scope,
            onClick = onExternalLinkClick
        )
    }
}

@Composable
internal fun CompletedItemFooter(
    detail: ZendeDexItemDetail,
    onMultiStepClick: (
        detail: ZendeDexItemDetail,
        method: CompletionMethod.MultiStep
    ) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Horizontal padding is added to the caller's modifier once, and each button then adds its own
    // vertical padding on top.
    val modifierWithPadding = modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
    // MultiStep items get an "Update" button that passes the method to onMultiStepClick; every
    // other method gets "Done", which calls onClick.
    if (detail.cta.completionMethod is CompletionMethod.MultiStep) {
        GenesisButton(
            modifier = modifierWithPadding.padding(vertical = GenesisTheme.spacing.one),
            onClick = { onMultiStepClick(detail, detail.cta.completionMethod as CompletionMethod.MultiStep) },
            content = { GenesisText(text = "Update") }
        )
    } else {
        GenesisButton(
            modifier = modifierWithPadding.padding(vertical = GenesisTheme.spacing.one),
            onClick = onClick,
            content = { GenesisText(text = "Done") }
        )
    }
}
