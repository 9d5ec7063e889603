/*
 * Builds the header of a claim details screen in Compose: a service date with a status badge, the
 * provider name with an optional network status, patient, group and claim lines, a slot for
 * caller-supplied download content, and a highlighted cost card. ClaimDetailsHeader stacks these
 * pieces in one column. ServiceNameStatusComponent picks a row or a column layout for the provider
 * name and network status. It does this by comparing widths reported through onGloballyPositioned
 * callbacks into remembered float state, so the layout can switch after a measurement pass.
 * YourCostFlatCardContent derives the cost label from owed totals and pending state.
 */
package life.league.claims.presentation.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import life.league.claims.R
import life.league.claims.presentation.claimdetails.models.ClaimDetailsUiModel
import life.league.claims.presentation.claimsummary.models.ClaimStatus
import life.league.claims.utils.screenWidthExcludingPaddings
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.genesis.core.component.card.flat.GenesisFlatCard
import life.league.genesis.core.component.card.flat.params.GenesisFlatCardColor
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.status.badge.GenesisStatusBadge
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * The caller's modifier applies only to the outer column. downloadButtonContent is placed between
 * the claim ID lines and the cost card with no spacer of its own, so the card's top padding is
 * what separates them.
 */
@Composable
fun ClaimDetailsHeader(
    claimDetailsState: ClaimDetailsUiModel,
    modifier: Modifier = Modifier,
    downloadButtonContent: @Composable () -> Unit,
) {
    Column(modifier = modifier) {
        DateStatusBadge(
            date = claimDetailsState.serviceDate,
            status = claimDetailsState.claimStatus
        )
        OneVerticalSpacer()
        ServiceNameStatusComponent(claimDetailsState)
        OneVerticalSpacer()
        MemberNameAndClaimID(claimDetailsState)

        downloadButtonContent()

        GenesisFlatCard(
            modifier = Modifier.padding(top = GenesisTheme.spacing.two),
            color = GenesisFlatCardColor.HighLight,
            contentPadding = PaddingValues(GenesisTheme.spacing.one)
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                YourCostFlatCardContent(claimDetailsState)
            }
        }
    }
}

@Composable
private fun ClaimsLargeText(text: String) {
    GenesisText(
        text = text,
        textStyle = GenesisTheme.typography.headingOne
    )
}

/**
 * A Row that vertically centres the date text against the badge.
 */
@Composable
private fun DateStatusBadge(date: String, status: ClaimStatus, modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        GenesisText(text = date, style = GenesisTextStyle.SMALL)
        OneHorizontalSpacer()
        // An UNKNOWN status shows the date alone. Any other status gets a badge whose label comes
        // from that status's uiNameRes.
        if (status != ClaimStatus.UNKNOWN) {
            GenesisStatusBadge(
                status = status.getStatusBadge(),
                label = stringResource(id = status.uiNameRes),
            )
        }
    }
}

/**
 * Places the header and network status side by side. Each callback forwards a measured width in
 * pixels to the parent's state. The network width is only reported when the network component is
 * shown.
 */
@Composable
private fun HorizontalServiceNameStatusComponent(
    model: ClaimDetailsUiModel,
    onHeaderWidth: (Float) -> Unit,
    onNetworkWidth: (Float) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        GenesisSectionHeader(
            modifier = Modifier.onGloballyPositioned {
                onHeaderWidth(it.size.width.toFloat())
            },
            title = model.providerName
        )

        OneHorizontalSpacer()

        // The network component, and therefore its width report, is only shown when
        // shouldShowServiceNetwork is true.
        if (model.shouldShowServiceNetwork) {
            ServiceNetworkComponent(model, onNetworkWidth)
        }
    }
}

/**
 * Lists the patient name, an optional group ID and the claim type with its identifier, each as a
 * formatted string resource in the small text style.
 */
@Composable
private fun MemberNameAndClaimID(model: ClaimDetailsUiModel, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        GenesisText(
            text = stringResource(id = R.string.claims_patient_name_row_title, model.patientName),
            style = GenesisTextStyle.SMALL
        )
        ThreeQuartersVerticalSpacer()
        // An empty group ID skips both its line and its spacer, so no extra gap is left.
        if (model.groupId.isNotEmpty()) {
            GenesisText(
                text = stringResource(R.string.claims_group_id_title, model.groupId),
                style = GenesisTextStyle.SMALL
            )
            ThreeQuartersVerticalSpacer()
        }
        GenesisText(
            text = stringResource(
                R.string.claims_details_claims_type_id,
                model.type,
                model.identifier
            ),
            style = GenesisTextStyle.SMALL
        )
    }
}

/**
 * Picks the layout from measured widths. On first composition both measured widths are 0, so the
 * horizontal layout is drawn unless the screen width is 0 or less. After the callbacks fire, state
 * changes trigger recomposition. For example, with a screen width of 1000, a network width of 300
 * and a header width of 750, the available width is 700 and 750 >= 700 selects the vertical
 * layout. In the vertical layout the header fills the width, so the width fed back is the column's
 * width rather than the text's width.
 */
@Composable
private fun ServiceNameStatusComponent(model: ClaimDetailsUiModel, modifier: Modifier = Modifier) {

    val widthExcludingPaddings = screenWidthExcludingPaddings()

    // remember has no key, so this keeps the first widthExcludingPaddings value for as long as the
    // composable stays in composition.
    val screenWidth = remember {
        mutableFloatStateOf(widthExcludingPaddings)
    }

    // Stays 0 while the network component has not been positioned, including when
    // shouldShowServiceNetwork is false.
    val networkWidth = remember {
        mutableFloatStateOf(0f)
    }

    val headerWidth = remember {
        mutableFloatStateOf(0f)
    }

    val availableWidth= screenWidth.floatValue - networkWidth.floatValue
    // Equal widths also count as too wide and select the vertical layout.
    val containerShouldBeOnRow = headerWidth.floatValue >= availableWidth

    if (containerShouldBeOnRow) {
        VerticalServiceNameStatusComponent(
            model = model,
            onHeaderWidth = { headerWidth.floatValue = it },
            onNetworkWidth = { networkWidth.floatValue = it },
            modifier = modifier
        )
    }
    else {
        HorizontalServiceNameStatusComponent(
            model = model,
            onHeaderWidth = { headerWidth.floatValue = it },
            onNetworkWidth = { networkWidth.floatValue = it },
            modifier = modifier
        )
    }
}

@Composable
private fun ServiceNetworkComponent(
    model: ClaimDetailsUiModel,
    onNetworkWidth: (Float) -> Unit,
    modifier: Modifier = Modifier
) {
    // The test tag and semantics(true) merge the icon and the text into one accessibility node.
    // The icon's contentDescription is null because the text carries the meaning.
    Row(
        modifier = modifier
            .testTag("NETWORK_STATUS")
            .semantics(true) {}
            .onGloballyPositioned {
                onNetworkWidth(it.size.width.toFloat())
            },
        verticalAlignment = Alignment.Top,
    ) {
        GenesisIcon(
            icon = if (model.isInNetwork) {
                GenesisTheme.tinyIcons.status.success
            } else {
                GenesisTheme.tinyIcons.status.warning
            },
            contentDescription = null,
            tint = if (model.isInNetwork) {
                GenesisTheme.colors.success.icon
            } else {
                GenesisTheme.colors.warning.icon
            },
            modifier = Modifier.padding(end = GenesisTheme.spacing.half),
        )
        // The network label comes from providerServiceNetwork's string resource.
        GenesisText(
            text = stringResource(id = model.providerServiceNetwork.uiNameRes),
            style = GenesisTextStyle.X_SMALL
        )
    }
}

/**
 * Stacks the header above the network status. The header uses fillMaxWidth, so its reported width
 * equals the column width.
 */
@Composable
private fun VerticalServiceNameStatusComponent(
    model: ClaimDetailsUiModel,
    onHeaderWidth: (Float) -> Unit,
    onNetworkWidth: (Float) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        GenesisSectionHeader(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned {
                    onHeaderWidth(it.size.width.toFloat())
                },
            title = model.providerName
        )
        OneVerticalSpacer()
        // Shown only when shouldShowServiceNetwork is set, as in the horizontal layout.
        if (model.shouldShowServiceNetwork) {
            ServiceNetworkComponent(model, onNetworkWidth)
        }
    }
}

@Composable
private fun YourCostFlatCardContent(model: ClaimDetailsUiModel) {
    // The label is chosen in this order: the owed label if non-empty, the pending string, the
    // formatted owed amount if non-empty, and finally the missing-amount label. For example, with
    // a null label, isPending false and an amountFormatted of "$20", the label shown is "$20".
    val labelText =
        model.totals?.owed?.label.takeUnless { it.isNullOrEmpty() } ?: when {
            model.isPending -> stringResource(id = R.string.claims_status_pending)
            model.totals?.owed?.amountFormatted.isNullOrEmpty().not() ->
                model.totals?.owed?.amountFormatted.orEmpty()
            else -> stringResource(id = R.string.claims_owed_amount_missing_label)
        }
    // The description depends only on isPending, not on whether an amount exists.
    val subtleText = if (model.isPending) {
        stringResource(R.string.claims_your_cost_pending_description)
    } else {
        stringResource(id = R.string.claims_your_cost_flat_card_description)
    }

    GenesisText(
        text = stringResource(id = R.string.claims_cost_card_title),
        style = GenesisTextStyle.EYEBROW_EMPHASIZED
    )
    QuarterVerticalSpacer()
    ClaimsLargeText(text = labelText)
    ThreeQuartersVerticalSpacer()
    // The description is centred to match the column's horizontal centring of the card content.
    GenesisText(
        text = subtleText,
        style = GenesisTextStyle.SMALL_SUBTLE,
        textStyle = TextStyle(textAlign = TextAlign.Center)
    )
}
