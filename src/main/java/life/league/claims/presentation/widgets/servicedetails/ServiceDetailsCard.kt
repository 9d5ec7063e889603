/*
 * Renders a claim's service lines as one bordered card, and can reveal a cost breakdown for each
 * line. ServiceDetailsCard passes every entry of claimDetails.services to
 * ServiceDetailsItemComponent. That component shows the service date, name, code and headline
 * cost, and for non-pending claims adds an ExpandableText. Its content is ExpandedContent: an
 * optional rejection banner followed by CostDetailsCard, which lists optional cost rows and ends
 * with YourCostBreakDown. The only state held here is a saveable expansion flag in
 * ExpandedServiceItemDetails, and it is used only to adjust padding.
 */
package life.league.claims.presentation.widgets.servicedetails

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import life.league.claims.R
import life.league.claims.presentation.claimdetails.models.AmountOwedUiModel
import life.league.claims.presentation.claimdetails.models.ClaimDetailsAttrServiceUiModel
import life.league.claims.presentation.claimdetails.models.ClaimDetailsUiModel
import life.league.claims.presentation.claimdetails.models.LineItemUiModel
import life.league.claims.presentation.widgets.ExpandableText
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.status.banner.GenesisStatusBanner
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Lists the money movements for one service line: the optional charged, discount, other-insurance
 * and plan-paid rows, then a divider, then the member's own cost summary.
 */
@Composable
private fun CostDetailsCard(serviceDetailsCost: ClaimDetailsAttrServiceUiModel) {
    // When paidDate is present it is passed as the format argument of the dated title; otherwise
    // the undated title is used.
    val planPaidTitle = serviceDetailsCost.paidDate?.let {
        stringResource(id = R.string.claims_cost_details_plan_paid_on_date_title, it)
    } ?: stringResource(id = R.string.claims_cost_details_plan_paid_title)

    val borderStroke = BorderStroke(
        width = GenesisTheme.border.width.thin,
        color = GenesisTheme.components.border.body.default
    )

    // Descendant semantics are not merged here, so each CostDetailsItem row stays its own
    // accessibility node. There is no shadow; the card relies on the thin border for its outline.
    Surface(
        modifier = Modifier.semantics(mergeDescendants = false) {},
        shape = RoundedCornerShape(GenesisTheme.spacing.half),
        border = borderStroke,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(GenesisTheme.spacing.one),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each optional row is emitted only when its value is non-null, and each is followed
            // by a spacer so the next row is separated.
            serviceDetailsCost.charged?.let {
                CostDetailsItem(
                    title = stringResource(id = R.string.claims_cost_details_provider_charged_title),
                    value = it
                )
                OneVerticalSpacer()
            }

            serviceDetailsCost.memberDiscount?.let {
                CostDetailsItem(
                    title = stringResource(id = R.string.claims_details_member_discount_title),
                    value = it
                )
                OneVerticalSpacer()
            }
            // otherInsurancePaid is an object rather than a string, so its amountFormatted text is
            // what gets shown.
            serviceDetailsCost.otherInsurancePaid?.let {
                CostDetailsItem(
                    title = stringResource(id = R.string.claims_details_other_insurance_paid_title),
                    value = it.amountFormatted
                )
                OneVerticalSpacer()
            }
            // The plan-paid row has no trailing spacer, because the divider's own vertical padding
            // or the breakdown follows it directly.
            serviceDetailsCost.planPaid?.let {
                CostDetailsItem(title = planPaidTitle, value = it)
            }
            // Whether the divider appears is decided by the model's isAnyCostDetailItemVisible,
            // not by the null checks above. Keep the two consistent when adding or removing a row.
            // The test tag lets UI tests find the divider.
            if (serviceDetailsCost.isAnyCostDetailItemVisible()) {
                GenesisDivider(
                    modifier = Modifier
                        .padding(vertical = GenesisTheme.spacing.oneAndHalf)
                        .testTag("COST_DETAIL_ITEMS_DIVIDER")
                )
            }
            // The member cost summary is always rendered, even when none of the optional rows
            // above were shown.
            YourCostBreakDown(model = serviceDetailsCost.owed)
        }
    }
}

/**
 * Places a title on the left and its value on the right using SpaceBetween. The row merges
 * semantics so a screen reader announces the pair together.
 */
@Composable
private fun CostDetailsItem(title: String, value: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        GenesisText(
            text = title,
            style = GenesisTextStyle.SMALL
        )
        GenesisText(
            text = value,
            style = GenesisTextStyle.SMALL
        )
    }
}

/**
 * Shows the rejection description as the body of an Info status banner without a leading icon. The
 * text is indented by spacing.two from the start, and the 2dp elevation lifts the banner above the
 * secondary background.
 */
@Composable
private fun DownloadEob(rejectionDescription: String, modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        shape = GenesisTheme.shapes.small,
        elevation = 2.dp
    ) {
        GenesisStatusBanner(
            status = GenesisStatus.Info,
            title = stringResource(R.string.claims_why_not_covered_title),
            showLeadingIcon = false,
            bodyContent = {
                Column {
                    GenesisText(
                        modifier = Modifier.padding(
                            start = GenesisTheme.spacing.two,
                            top = GenesisTheme.spacing.quarter
                        ),
                        text = rejectionDescription,
                        style = GenesisTextStyle.SMALL
                    )
                }
            }
        )
    }
}

/**
 * Public content shown when a service line is expanded: a secondary-background box, tagged for UI
 * tests, holding the optional rejection banner above the cost card.
 */
@Composable
fun ExpandedContent(serviceDetailsItem: ClaimDetailsAttrServiceUiModel, modifier: Modifier = Modifier) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .padding(top = GenesisTheme.spacing.oneAndHalf)
            .background(color = GenesisTheme.colors.surface.backgroundSecondary)
            .testTag("ServiceDetailsExpandedContent")
    ) {
        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The banner needs both a rejection model and a non-null description; if either is
            // null, only the cost card is drawn.
            serviceDetailsItem.rejectionDetailsUiModel?.description?.let {
                DownloadEob(
                    rejectionDescription = it,
                    modifier = Modifier.padding(bottom = GenesisTheme.spacing.one)
                )
            }
            CostDetailsCard(serviceDetailsCost = serviceDetailsItem)
        }
    }
}

/**
 * Wraps ExpandedContent in an ExpandableText and reports every expand or collapse to the caller.
 */
@Composable
private fun ExpandedServiceItemDetails(
    serviceItem: ClaimDetailsAttrServiceUiModel,
    onShowCostDetailsClicked: () -> Unit
) {
    // rememberSaveable keeps the expanded flag across configuration changes, so the bottom padding
    // matches the restored expansion state.
    val showCostBrakeDown = rememberSaveable { mutableStateOf(false) }
    ExpandableText(
        collapsedTitleText = stringResource(R.string.claims_collapsed_cost_details_text),
        modifier = Modifier.padding(
            start = GenesisTheme.spacing.oneAndHalf,
            end = GenesisTheme.spacing.oneAndHalf,
            bottom = if (showCostBrakeDown.value) {
                // When expanded, no bottom padding is added, because ExpandedContent brings its
                // own top padding and background.
                0.dp
            } else {
                // When collapsed, this padding keeps the toggle text off the bottom edge of the
                // card or the divider below it.
                GenesisTheme.spacing.oneAndHalf
            }
        ),
        expandedTitleText = stringResource(
            R.string.claims_expanded_cost_details
        ),
        onExpandedChange = {
            onShowCostDetailsClicked()
            showCostBrakeDown.value = it
        },
        content = {
            ExpandedContent(
                serviceDetailsItem = serviceItem
            )
        }
    )
}

/**
 * One breakdown entry: a localized title looked up from titleCode.uiNameRes, with the amount
 * right-aligned. Both texts use the dark-info input color and are inset by threeQuarters.
 */
@Composable
private fun LineItem(model: LineItemUiModel, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = GenesisTheme.spacing.threeQuarters,
                top = GenesisTheme.spacing.one
            )
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        GenesisText(
            text = stringResource(model.titleCode.uiNameRes),
            style = GenesisTextStyle.SMALL,
            textStyle = TextStyle(color = GenesisTheme.components.input.darkInfo.textDefault)
        )
        GenesisText(
            text = model.amount,
            style = GenesisTextStyle.SMALL,
            textStyle = TextStyle(color = GenesisTheme.components.input.darkInfo.textDefault)
        )
    }
}

/**
 * Public entry point: one bordered surface holding every service of the claim in order, with the
 * same click callback forwarded to each item.
 */
@Composable
fun ServiceDetailsCard(
    claimDetails: ClaimDetailsUiModel,
    onShowCostDetailsClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier.background(
            GenesisTheme.colors.backgroundPrimary
        ),
        shape = GenesisTheme.shapes.medium,
        border = BorderStroke(
            width = GenesisTheme.border.width.thin,
            color = GenesisTheme.components.border.body.default
        ),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Every item gets top padding, and a divider follows every item except the last. For
            // example, with three services lastIndex is 2, so dividers follow indices 0 and 1. An
            // empty list leaves the surface with no children.
            claimDetails.services.forEachIndexed { index, serviceDetails ->

                ServiceDetailsItemComponent(
                    claimDetails = claimDetails,
                    serviceItem = serviceDetails,
                    onShowCostDetailsClicked = onShowCostDetailsClicked,
                    modifier = Modifier.padding(top = GenesisTheme.spacing.oneAndHalf)
                )

                if (index < claimDetails.services.lastIndex) {
                    GenesisDivider()
                }
            }
        }
    }
}

@Composable
fun ServiceDetailsItemComponent(
    claimDetails: ClaimDetailsUiModel,
    serviceItem: ClaimDetailsAttrServiceUiModel,
    onShowCostDetailsClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Pharmacy claims use the Rx code title and others use the procedure code title; the same
    // procedureCode is the format argument in both cases.
    val procedureCode = if (claimDetails.isPharmacyClaim) {
        stringResource(R.string.claims_rx_code_title, serviceItem.procedureCode)
    } else {
        stringResource(R.string.claims_procedure_code_title, serviceItem.procedureCode)
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenesisText(
            text = serviceItem.serviceDate,
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            style = GenesisTextStyle.X_SMALL
        )
        ThreeQuartersVerticalSpacer()
        GenesisText(
            text = serviceItem.serviceName,
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            style = GenesisTextStyle.BASE
        )
        ThreeQuartersVerticalSpacer()
        GenesisText(
            text = procedureCode,
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            style = GenesisTextStyle.X_SMALL
        )
        ThreeQuartersVerticalSpacer()
        // alignByBaseline, available inside a Row, lines up the small label with the larger
        // heading amount on their text baselines. The merged semantics read them as one phrase.
        Row(
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                .semantics(mergeDescendants = true) {},
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Resolves the headline amount, which can be a label, a pending text, a missing-amount
            // text or the total.
            val owedAmountValue = getOwedAmountValue(serviceItem, claimDetails)
            GenesisText(
                text = stringResource(id = R.string.claims_your_cost_title),
                style = GenesisTextStyle.X_SMALL,
                modifier = Modifier.alignByBaseline()
            )
            QuarterHorizontalSpacer()
            GenesisHeadingText(
                text = owedAmountValue,
                style = GenesisHeadingTextStyle.MEDIUM,
                modifier = Modifier.alignByBaseline()
            )
        }
        OneVerticalSpacer()

        // Pending claims get no expandable breakdown; their headline cost already falls back to
        // the pending label.
        if (!claimDetails.isPending) {
            ExpandedServiceItemDetails(serviceItem, onShowCostDetailsClicked)
        }
    }
}

/**
 * The caller's modifier is applied to the summary Row, not to the outer Column, which always uses
 * a bare Modifier.
 */
@Composable
private fun YourCostBreakDown(model: AmountOwedUiModel, modifier: Modifier = Modifier) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {},
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            GenesisHeadingText(
                text = stringResource(R.string.claims_cost_details_your_cost),
                style = GenesisHeadingTextStyle.MEDIUM
            )
            // The owed label takes priority and totalOwed is used only when the label is empty.
            // For example, label "" and total "$12.00" shows "$12.00"; if both are empty, an empty
            // heading is shown.
            GenesisHeadingText(
                text = model.amountOwedLabel.ifEmpty { model.totalOwed },
                style = GenesisHeadingTextStyle.MEDIUM
            )
        }

        // The breakdown heading, explanation and entries appear only when there is at least one
        // line item.
        if (model.lineItemsUiModel.isNotEmpty()) {
            OneVerticalSpacer()
            GenesisText(
                text = stringResource(R.string.claims_cost_breakdown_title),
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.threeQuarters),
                textStyle = GenesisTheme.typography.label.copy(
                    color = GenesisTheme.components.input.darkInfo.textDefault
                )
            )
            QuarterVerticalSpacer()
            GenesisText(
                text = stringResource(R.string.claims_cost_breakdown_details),
                style = GenesisTextStyle.X_SMALL,
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.threeQuarters),
                textStyle = TextStyle(color = GenesisTheme.components.input.darkInfo.textDefault)
            )
            // Spacers go only between entries: size - 1 equals the last index, so two items give
            // one spacer after index 0.
            model.lineItemsUiModel.forEachIndexed { index, lineItem ->
                LineItem(lineItem)
                if (index < model.lineItemsUiModel.size - 1) {
                    OneVerticalSpacer()
                }
            }
        }
    }
}

// Falls back to a pending or missing-amount label when no owed label is present.
@Composable
private fun getOwedAmountValue(
    serviceItem: ClaimDetailsAttrServiceUiModel,
    claimDetails: ClaimDetailsUiModel
): String {
    // Precedence is: a non-empty owed label always wins, even for a pending claim; then the
    // pending text; then the missing-amount text when totalOwed is empty; otherwise totalOwed
    // itself. For example, an empty label, a non-pending claim and an empty total yield the
    // missing-amount label.
    return serviceItem.owed.amountOwedLabel.ifEmpty {
        when {
            claimDetails.isPending -> stringResource(R.string.claims_status_pending)
            serviceItem.owed.totalOwed.isEmpty() -> stringResource(
                R.string.claims_owed_amount_missing_label
            )
            else -> serviceItem.owed.totalOwed
        }
    }
}
