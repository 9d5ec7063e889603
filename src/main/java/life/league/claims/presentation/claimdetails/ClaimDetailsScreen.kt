/*
 * Renders the claim details page in Jetpack Compose, from a loading or error screen through to the
 * full claim breakdown. ClaimDetailsRouter picks the screen from the page state. On success,
 * ClaimDetailScreen shows one-shot toasts for EOB download results and an optional total-cost
 * pop-over, then lays out a fixed top bar over a scrolling body. ClaimDetailsBody decides which
 * sections appear from the caller's show flags, the claim's pending status and which data is
 * present. Every user action is passed upward as a callback, so any change comes back to this code
 * only as a new ClaimDetailsState.
 */
package life.league.claims.presentation.claimdetails

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import life.league.claims.R
import life.league.claims.configuration.ClaimsDrawables
import life.league.claims.configuration.ClaimsExtensions
import life.league.claims.presentation.claimdetails.models.ClaimDetailAttrTotalUiModel
import life.league.claims.presentation.claimdetails.models.ClaimDetailsUiModel
import life.league.claims.presentation.model.PageState
import life.league.claims.presentation.model.UserText
import life.league.claims.presentation.widgets.ClaimDetailsHeader
import life.league.claims.presentation.widgets.ErrorScreen
import life.league.claims.presentation.widgets.LoadingScreen
import life.league.claims.presentation.widgets.piechart.CostPieDataPoint
import life.league.claims.presentation.widgets.piechart.CostPieDataSet
import life.league.claims.presentation.widgets.piechart.PieChartCard
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.modifier.tappable
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.action.params.GenesisTextActionIndicator
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import theme.cardContentPadding

/**
 * Stateless content screen used for the SUCCEEDED page state. Side effects such as toasts run
 * directly during composition, so their callbacks are this screen's only report that a message was
 * shown.
 */
@Composable
fun ClaimDetailScreen(
    claimDetailsState: ClaimDetailsState,
    extensions: ClaimsExtensions?,
    onShowCostDetailsClicked: () -> Unit,
    onDownloadEobToastDisplayed: () -> Unit,
    onBackPressed: () -> Unit,
    onSupportClicked: () -> Unit,
    onTotalCostInfoItemClicked: (TotalCostPopOverState.TotalCostPopOverType) -> Unit,
    dismissTotalCostPopup: () -> Unit,
    onPlanProgressClicked: (String) -> Unit,
    showSummary: Boolean,
    showTotalCost: Boolean,
    showAdditionalResources: Boolean,
    modifier: Modifier = Modifier,
    downloadButtonContent: @Composable () -> Unit
) {
    // Composition can rerun at any time, so this toast is shown again on every recomposition while
    // hasDownloadedMetadata stays true. Calling onDownloadEobToastDisplayed right after the toast
    // is how the screen reports that the message went out.
    if (claimDetailsState.downloadClaimEobState.hasDownloadedMetadata) {
        ShowToastMessage(message = stringResource(R.string.claims_download_started_title))
        onDownloadEobToastDisplayed()
    }

    // This check is independent of the one above. When the metadata flag and an error message are
    // both set, two toasts are queued and onDownloadEobToastDisplayed fires twice in the same
    // composition.
    claimDetailsState.downloadClaimEobState.downloadEobErrorMessage?.let { errorMessage ->
        ShowToastMessage(message = errorMessage)
        onDownloadEobToastDisplayed()
    }

    // The pop-over is emitted before the page column and gets the whole state, so it reads its own
    // type and content from totalCostPopOverState. Closing it only goes through
    // dismissTotalCostPopup.
    if (claimDetailsState.totalCostPopOverState.isVisible) {
        TotalCostInfoPopOver(
            dismissTotalCostPopup,
            claimDetailsState
        )
    }

    // The outer column holds the top app bar outside the scrolling area, so the bar stays put
    // while the inner column scrolls beneath it.
    Column(
        modifier = modifier
            .testTag("ClaimDetailsScreen"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenesisTopAppBar(
            title = {
                GenesisText(text = stringResource(R.string.claims_details_title))
            },
            navigationOnClick = onBackPressed
        )
        // Padding is chained after verticalScroll, so it sits inside the scrollable content and
        // scrolls with it rather than framing a fixed viewport.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(
                    horizontal = GenesisTheme.spacing.oneAndHalf,
                    vertical = GenesisTheme.spacing.two
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // If claimDetails is null, only the top bar is drawn, even though the page state is
            // SUCCEEDED.
            claimDetailsState.claimDetails?.let {
                // The plan-progress lambda captures this model's benefitId, so the body can use a
                // parameterless callback while the caller still receives the id.
                ClaimDetailsBody(
                    model = it,
                    extensions = extensions,
                    onShowCostDetailsClicked = onShowCostDetailsClicked,
                    onSupportClicked = onSupportClicked,
                    onTotalCostInfoItemClicked = onTotalCostInfoItemClicked,
                    onPlanProgressClicked = { onPlanProgressClicked(it.benefitId) },
                    showSummary = showSummary,
                    showTotalCost = showTotalCost,
                    showAdditionalResources = showAdditionalResources,
                    downloadButtonContent = downloadButtonContent
                )
            }
        }
    }
}

/**
 * The header is always drawn, and each later section has its own gate. For example, with
 * showSummary and showTotalCost true and totals present but isPending true, the pie chart is
 * skipped, yet services still show if the list is non-empty.
 */
@Composable
private fun ClaimDetailsBody(
    model: ClaimDetailsUiModel,
    extensions: ClaimsExtensions?,
    onTotalCostInfoItemClicked: (TotalCostPopOverState.TotalCostPopOverType) -> Unit,
    onShowCostDetailsClicked: () -> Unit,
    onSupportClicked: () -> Unit,
    onPlanProgressClicked: () -> Unit,
    showSummary: Boolean,
    showTotalCost: Boolean,
    showAdditionalResources: Boolean,
    downloadButtonContent: @Composable () -> Unit
) {
    // This padded modifier is used only by the header; each later section builds its own bottom
    // padding.
    val modifier = Modifier.padding(bottom = GenesisTheme.spacing.three)
    ClaimDetailsHeader(
        claimDetailsState = model,
        modifier = modifier,
        downloadButtonContent = downloadButtonContent
    )
    // All four conditions must hold. The null check on model.totals is what allows it to be passed
    // as the non-null totals argument.
    if (showSummary && showTotalCost && model.totals != null && !model.isPending) {
        TotalCostOverviewComponent(
            model = model,
            totals = model.totals,
            onTotalCostInfoItemClicked = onTotalCostInfoItemClicked,
            modifier = Modifier.padding(bottom = GenesisTheme.spacing.three)
        )
    }
    // The services section depends only on the list being non-empty. It ignores showSummary and
    // isPending.
    if (model.services.isNotEmpty()) {
        ServiceDetailsComponent(
            model,
            extensions,
            onShowCostDetailsClicked,
            Modifier.padding(bottom = GenesisTheme.spacing.three)
        )
    }
    // Both flags must be true and the claim must not be pending; totals play no part here.
    if (showSummary && showAdditionalResources && !model.isPending) {
        AdditionalResourceSection(
            onSupportClicked = onSupportClicked,
            onPlanProgressClicked = onPlanProgressClicked,
            modifier = Modifier.padding(bottom = GenesisTheme.spacing.twoAndHalf)
        )
    }
}

/**
 * Entry point that maps the page state to a screen and forwards every callback and flag unchanged
 * to ClaimDetailScreen.
 */
@Composable
fun ClaimDetailsRouter(
    state: ClaimDetailsState,
    extensions: ClaimsExtensions?,
    onShowCostDetailsClicked: () -> Unit,
    onDownloadEobToastDisplayed: () -> Unit,
    onSupportClicked: () -> Unit,
    onTotalCostItemClicked: (TotalCostPopOverState.TotalCostPopOverType) -> Unit,
    dismissTotalCostPopup: () -> Unit,
    onPlanProgressClicked: (String) -> Unit,
    onBackPressed: () -> Unit,
    claimsDrawables: ClaimsDrawables,
    showSummary: Boolean,
    showTotalCost: Boolean,
    showAdditionalResources: Boolean,
    downloadButtonContent: @Composable () -> Unit
) {
    when (state.pageState) {
        // A page that has not started loading yet looks the same as one that is loading.
        PageState.LOADING,
        PageState.UNINITIALIZED,
        -> {
            LoadingScreen()
        }

        PageState.FAILED -> {
            // The error screen pairs the state's errorMessage with a fixed title resource and the
            // configured error icon.
            ErrorScreen(
                errorMessage = state.errorMessage,
                icon = claimsDrawables.errorIcon,
                title = R.string.claims_empty_claims_api_error_title
            )
        }

        PageState.SUCCEEDED -> {
            ClaimDetailScreen(
                claimDetailsState = state,
                onShowCostDetailsClicked = onShowCostDetailsClicked,
                onDownloadEobToastDisplayed = onDownloadEobToastDisplayed,
                onSupportClicked = onSupportClicked,
                onBackPressed = onBackPressed,
                onTotalCostInfoItemClicked = onTotalCostItemClicked,
                dismissTotalCostPopup = dismissTotalCostPopup,
                onPlanProgressClicked = onPlanProgressClicked,
                showSummary = showSummary,
                showTotalCost = showTotalCost,
                showAdditionalResources = showAdditionalResources,
                downloadButtonContent = downloadButtonContent,
                extensions = extensions
            )
        }
    }
}

/**
 * Two tappable cards in a fixed order: the deductible-tracker card fires onPlanProgressClicked,
 * and the support card fires onSupportClicked.
 */
@Composable
private fun AdditionalResourceSection(
    onSupportClicked: () -> Unit,
    onPlanProgressClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenesisSectionHeader(title = stringResource(R.string.claims_additional_resources_title))
        OneVerticalSpacer()
        CostOverviewItem(
            title = stringResource(R.string.claims_deductible_tracker_title),
            description = stringResource(R.string.claims_deductible_tracker_description),
            actionTitle = stringResource(R.string.claims_deductible_tracker_button_title),
            onActionClicked = onPlanProgressClicked,
            modifier = Modifier.fillMaxWidth()
        )
        OneAndHalfVerticalSpacer()
        CostOverviewItem(
            title = stringResource(R.string.claims_support_card_title),
            description = stringResource(R.string.claims_support_card_description),
            actionTitle = stringResource(R.string.claims_support_card_action_title),
            onActionClicked = onSupportClicked,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun TotalCostOverviewComponent(
    model: ClaimDetailsUiModel,
    totals: ClaimDetailAttrTotalUiModel,
    modifier: Modifier = Modifier,
    onTotalCostInfoItemClicked: (TotalCostPopOverState.TotalCostPopOverType) -> Unit
) {
    // With a paid date available, its value is formatted into the plan-paid slice title. Otherwise
    // a title without a date is used.
    val planPaidTitle = if (model.isPaidDateAvailable) {
        stringResource(
            R.string.claims_pie_chart_plan_paid_with_date_title,
            model.paidDate
        )
    } else {
        stringResource(R.string.claims_pie_chart_plan_paid_without_date_title)
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GenesisSectionHeader(
            title = stringResource(R.string.claims_total_cost_overview_title),
            subtitle = stringResource(R.string.claims_total_cost_overview_description)
        )
        OneVerticalSpacer()
        // The data set is rebuilt on each composition of this component. The raw totals and
        // shouldShowGraph are passed alongside it, so the card gets both the slices and the
        // original amounts.
        PieChartCard(
            buildCostPieDataSet(totalUiModel = totals, planPaidTitle = planPaidTitle),
            totals,
            onTotalCostInfoItemClicked,
            model.shouldShowGraph
        )
    }
}

/**
 * Marked composable because it reads theme colors. Slices are added in a fixed order: discount,
 * other insurance, plan paid, owed. Any null amount is left out, so the list holds zero to four
 * points. For example, if only planPaid and owed are non-null, the result is two points: plan
 * paid, then owed.
 */
@Composable
fun buildCostPieDataSet(totalUiModel: ClaimDetailAttrTotalUiModel, planPaidTitle: String): CostPieDataSet {
    val theme = GenesisTheme.colors.dataVisualization

    return CostPieDataSet(
        dataPoints = buildList {
            if (totalUiModel.memberDiscount != null) {
                add(
                    CostPieDataPoint(
                        color = theme.categoricalThree,
                        title = UserText.Translatable(resourceId = R.string.claims_pie_chart_discount_title),
                        data = totalUiModel.memberDiscount,
                        type = TotalCostPopOverState.TotalCostPopOverType.MEMBER_DISCOUNT
                    )
                )
            }

            if (totalUiModel.otherInsurancePaid != null) {
                add(
                    CostPieDataPoint(
                        color = theme.categoricalOne,
                        title = UserText.Translatable(resourceId = R.string.claims_other_insurance_paid),
                        data = totalUiModel.otherInsurancePaid,
                        type = TotalCostPopOverState.TotalCostPopOverType.OTHER_INSURANCE_PAID
                    )
                )
            }

            if (totalUiModel.planPaid != null) {
                add(
                    CostPieDataPoint(
                        color = theme.categoricalFour,
                        title = UserText.NonTranslatable(value = planPaidTitle),
                        data = totalUiModel.planPaid,
                        type = TotalCostPopOverState.TotalCostPopOverType.YOUR_PLAN_PAID
                    )
                )
            }

            if (totalUiModel.owed != null) {
                // The owed slice is flagged isMyCost and sets no pop-over type, so it falls back
                // to CostPieDataPoint's default for that field.
                add(
                    CostPieDataPoint(
                        color = theme.categoricalSix,
                        title = UserText.Translatable(resourceId = R.string.claims_cost_details_your_cost),
                        data = totalUiModel.owed,
                        isMyCost = true
                    )
                )
            }
        }
    )
}

/**
 * Both the whole card and its text action call onActionClicked. The caller's modifier is applied
 * to the inner column, not to the card.
 */
@Composable
private fun CostOverviewItem(
    title: String,
    description: String,
    actionTitle: String,
    onActionClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The card gets a fresh Modifier carrying only the tap handler, with zero elevation on the
    // secondary color.
    GenesisCard(
        modifier = Modifier.tappable(onTap = onActionClicked),
        color = GenesisCardColor.Secondary,
        elevation = 0.dp,
        contentPadding = GenesisTheme.cardContentPadding(),
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            GenesisText(
                text = title,
                style = GenesisTextStyle.BASE_EMPHASIZED
            )
            OneVerticalSpacer()
            GenesisText(
                text = description,
                style = GenesisTextStyle.BASE,
            )
            OneAndHalfVerticalSpacer()
            GenesisTextAction(
                text = actionTitle,
                indicator = GenesisTextActionIndicator.DISCLOSURE,
                onClick = onActionClicked,
            )
        }
    }
}

/**
 * Toast.makeText is called directly in composition, with no remember or effect around it. Each
 * time this is composed, another long toast is queued.
 */
@Composable
private fun ShowToastMessage(message: String) {
    Toast.makeText(
        LocalContext.current,
        message,
        Toast.LENGTH_LONG
    ).show()
}
