/*
 * Renders the address step of the order-new-card flow inside the shared pager screen.
 * SelectAddressScreen hands AddressPage to OrderNewCardScreen as page content. AddressPage reads
 * one SelectAddressUiState through a Compose State and draws a member summary, a heading, two
 * selectable cards and an error line. Every read goes through state.value, so the UI follows state
 * changes. Taps change nothing here; they call the onAddressSelected or onNewAddressSelected
 * callbacks carried in that state.
 */
package life.league.wallet.ordernewcard.selectaddress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Home
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.commons.compose.component.card.IconSelectionCard
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.wallet.R
import life.league.wallet.components.summaryrow.SummaryRow
import life.league.wallet.ordernewcard.OrderNewCardError
import life.league.wallet.ordernewcard.OrderNewCardPagerActions
import life.league.wallet.ordernewcard.OrderNewCardScreen
import life.league.benefits.presentation.ordernewcard.model.toAddressText

@Composable
fun SelectAddressScreen(
  uiState: State<SelectAddressUiState>,
  orderNewCardPagerActions: OrderNewCardPagerActions,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier.fillMaxSize()
      .padding(horizontal = GenesisTheme.spacing.one),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The pager actions and the literal 1 are passed by position. The page body is given as a
    // lambda for OrderNewCardScreen to compose.
    OrderNewCardScreen(orderNewCardPagerActions, 1, { AddressPage(uiState) })
  }

}

@Composable
fun AddressPage(state: State<SelectAddressUiState>) {
  Column(
    modifier = Modifier.fillMaxHeight(),
    verticalArrangement = Arrangement.SpaceBetween,
    horizontalAlignment = Alignment.Start
  ) {
    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Member names are joined with a comma and a newline, so members "A" and "B" show as "A,"
      // and "B" on two lines. An empty member list gives an empty description.
      SummaryRow(
        title = stringResource(R.string.wallet_medical_id_card),
        description = state.value.orderNewCardData.members.map { it.name }.joinToString(", \n"),
        icon = R.drawable.ic_select_address_card,
      )

      OneAndHalfVerticalSpacer()

      AddressSelector(state)

      OneAndHalfVerticalSpacer()

      // The error stays hidden until the state sets showError to true.
      OrderNewCardError(
        stringRes = R.string.wallet_select_a_address_to_continue,
        visible = state.value.showError
      )
    }
  }
}

@Composable
private fun AddressSelector(state: State<SelectAddressUiState>) {
  GenesisText(
    text = stringResource(R.string.select_a_delivery_address),
    style = GenesisTextStyle.BASE_EMPHASIZED,
    textStyle = GenesisTheme.typography.headingThree
  )

  OneAndHalfVerticalSpacer()

  DefaultAddressView(state)

  OneAndHalfVerticalSpacer()

  NewAddressView(state)
}

@Composable
private fun DefaultAddressView(
  state: State<SelectAddressUiState>
) {
  // A type check is used here, so any MainAddress instance counts as selected. NewAddress is
  // matched by equality instead.
  val isSelected = state.value.selectAddressSelection is SelectAddressSelection.MainAddress
  // The card body is the main address formatted by toAddressText, recomputed on each
  // recomposition.
  val description = state.value.orderNewCardData.mainAddress.toAddressText()

  // The click lambda reads mainAddress from state.value when tapped, so the callback gets the
  // address that is current at that moment.
  IconSelectionCard(
    title = stringResource(R.string.wallet_default_address),
    body = description,
    selected = isSelected,
    startIcon = { Icon(imageVector = Icons.Default.Home, contentDescription = null) },
    bodyStyleOverride = GenesisParagraphTextStyle.SMALL_SUBTLE,
    onClick = {
      val mainAddress = state.value.orderNewCardData.mainAddress

      state.value.onAddressSelected(mainAddress)
    }
  )
}

@Composable
private fun NewAddressView(state: State<SelectAddressUiState>) {
  val isSelected = state.value.selectAddressSelection == SelectAddressSelection.NewAddress

  // onClick takes the callback held by the state at composition time.
  IconSelectionCard(
    title = stringResource(R.string.wallet_choose_a_new_address),
    body = stringResource(R.string.wallet_choose_a_new_address_description),
    selected = isSelected,
    startIcon = { Icon(imageVector = Icons.Default.Add, contentDescription = null) },
    bodyStyleOverride = GenesisParagraphTextStyle.SMALL_SUBTLE,
    onClick = state.value.onNewAddressSelected
  )
}

/**
 * Rendered once per theme that ThemePreviewProvider supplies.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun SelectAddressPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
  GenesisTheme(theme = theme) {
  }
}

/**
 * Rendered once per theme that ThemePreviewProvider supplies, like the preview above.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun SelectMemberPreviewWithSelectMemberError(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
  GenesisTheme(theme = theme) {
  }
}
