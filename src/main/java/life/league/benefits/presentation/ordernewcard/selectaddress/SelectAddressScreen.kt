/*
 * Renders the new-card address step from one State<SelectAddressUiState> handed down to every
 * composable. SelectAddressScreen puts AddressPage inside OrderNewCardScreen. AddressPage shows
 * the members the card is for, then the default-address and new-address cards, then an error line.
 * Clicks never change state here. They call onAddressSelected or onNewAddressSelected from the
 * state, so the state's owner sets the selection and showError.
 */
package life.league.benefits.presentation.ordernewcard.selectaddress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import life.league.benefits.R
import life.league.benefits.presentation.ordernewcard.OrderNewCardError
import life.league.benefits.presentation.ordernewcard.OrderNewCardPagerActions
import life.league.benefits.presentation.ordernewcard.OrderNewCardScreen
import life.league.benefits.presentation.ordernewcard.components.summaryrow.SummaryRow
import life.league.benefits.presentation.ordernewcard.model.toAddressText
import life.league.genesis.commons.compose.component.card.IconSelectionCard
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun AddressPage(uiState: State<SelectAddressUiState>) {
    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only member names are shown, joined with ", \n" so every name after the first starts
            // a new line; for example ["Ann","Bo"] becomes "Ann, " then "Bo", and an empty member
            // list gives an empty description.
            val members = uiState.value.orderNewCardData.members.map { it.name }
            SummaryRow(
                title = stringResource(R.string.benefits_medical_id_card),
                description = members.joinToString(separator = ", \n"),
                icon = R.drawable.benefits_ic_select_address_card
            )
            OneAndHalfVerticalSpacer()
            AddressSelector(uiState)
            OneAndHalfVerticalSpacer()
            // OrderNewCardError always receives the message id; whether anything shows depends on
            // how it uses showError.
            OrderNewCardError(
                R.string.benefits_select_a_address_to_continue,
                uiState.value.showError
            )
        }

    }
}

@Composable
private fun AddressSelector(uiState: State<SelectAddressUiState>) {
    GenesisText(
        text = stringResource(R.string.benefits_select_a_delivery_address),
        textStyle = GenesisTextStyle.BASE_EMPHASIZED,
        style = GenesisTheme.typography.headingThree
    )
    OneAndHalfVerticalSpacer()
    DefaultAddressView(uiState)
    OneAndHalfVerticalSpacer()
    NewAddressView(uiState)
}

@Composable
private fun DefaultAddressView(uiState: State<SelectAddressUiState>) {
    // An is check, not equality, so this card counts as selected for any MainAddress selection,
    // whatever address it carries.
    val isSelected = uiState.value.selectAddressSelection is SelectAddressSelection.MainAddress
    IconSelectionCard(
        selected = isSelected,
        title = stringResource(R.string.benefits_default_address),
        body = uiState.value.orderNewCardData.mainAddress.toAddressText(),
        startIcon = {},
        bodyStyleOverride = GenesisParagraphTextStyle.SMALL_SUBTLE,
        onClick = {
            uiState.value.onAddressSelected(uiState.value.orderNewCardData.mainAddress)
        }
    )
}

@Composable
private fun NewAddressView(uiState: State<SelectAddressUiState>) {
    // NewAddress is a singleton object, so equality here works the same as a type check.
    val isSelected = uiState.value.selectAddressSelection == SelectAddressSelection.NewAddress
    IconSelectionCard(
        selected = isSelected,
        title = stringResource(R.string.benefits_choose_a_new_address),
        body = stringResource(R.string.benefits_choose_a_new_address_description),
        startIcon = {},
        bodyStyleOverride = GenesisParagraphTextStyle.SMALL_SUBTLE,
        onClick = uiState.value.onNewAddressSelected
    )
}

@Composable
fun SelectAddressScreen(
    uiState: State<SelectAddressUiState>,
    orderNewCardPagerActions: OrderNewCardPagerActions,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain; full size and horizontal padding are added
    // after it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The pager shell gets the shared actions and this step's content as a lambda, so
        // AddressPage is composed inside OrderNewCardScreen.
        OrderNewCardScreen(
            orderNewCardPagerActions = orderNewCardPagerActions,
            initialPage = 1,
            content = {
                AddressPage(uiState = uiState)
            }
        )
    }
}
