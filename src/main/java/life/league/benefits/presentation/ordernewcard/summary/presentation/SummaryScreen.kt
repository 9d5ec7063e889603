/*
 * Renders the last page of the order-new-card flow: a large heading, a row with the selected
 * members' names and a row with the main mailing address. SummaryScreen wraps SummaryContent in
 * OrderNewCardScreen, passing the pager actions and the constant 2. It turns Done off while the UI
 * state is Loading. The address row's title comes from getAddressLabelRes, chosen by the
 * isNewAddress flag.
 */
package life.league.benefits.presentation.ordernewcard.summary.presentation

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.benefits.R as BenefitsR
import life.league.benefits.presentation.ordernewcard.OrderNewCardPagerActions
import life.league.benefits.presentation.ordernewcard.OrderNewCardScreen
import life.league.benefits.presentation.ordernewcard.components.summaryrow.SummaryRow
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.toAddressText
import life.league.core.observable.Loading
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle

@Composable
fun SummaryContent(
    orderNewCardData: OrderNewCardData,
    isNewAddress: Boolean
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxHeight(),
    ) {
        GenesisHeadingText(
            text = stringResource(id = BenefitsR.string.benefits_summary_title),
            style = GenesisHeadingTextStyle.LARGE,
        )
        OneAndHalfVerticalSpacer()
        // Member names are joined with a comma and a line break, so members "A" and "B" show as
        // "A," on one line and "B" on the next. An empty member list gives an empty description.
        SummaryRow(
            title = stringResource(id = BenefitsR.string.benefits_medical_id_card),
            description = orderNewCardData.members.joinToString(", \n") { it.name },
            icon = BenefitsR.drawable.benefits_ic_select_address_card,
        )
        OneAndHalfVerticalSpacer()
        // Only the label depends on isNewAddress. The address text always comes from mainAddress,
        // whichever label is shown.
        SummaryRow(
            title = stringResource(id = getAddressLabelRes(isNewAddress)),
            description = orderNewCardData.mainAddress.toAddressText(),
            icon = BenefitsR.drawable.benefits_ic_mail_icon,
        )
    }
}

@Composable
internal fun SummaryScreen(
    summaryUiState: SummaryUiState,
    orderNewCardData: OrderNewCardData,
    orderNewCardPagerActions: OrderNewCardPagerActions,
    modifier: Modifier = Modifier,
    isNewAddress: Boolean = false,
) {
    // Only a Loading state (the order in flight) turns the Done button off. Uninitialized and
    // every other state leave it on.
    val isLoading = summaryUiState.state is Loading

    OrderNewCardScreen(
        orderNewCardPagerActions,
        2,
        content = { _ ->
            SummaryContent(orderNewCardData = orderNewCardData, isNewAddress = isNewAddress)
        },
        modifier = modifier,
        doneEnabled = !isLoading,
    )
}

/**
 * Returns a resource id rather than text, so the caller must resolve it through stringResource as
 * SummaryContent does.
 */
@StringRes
private fun getAddressLabelRes(isNewAddress: Boolean) = if (isNewAddress) {
    BenefitsR.string.benefits_new_address_label
} else {
    BenefitsR.string.benefits_default_address
}
