/*
 * Renders the review step of ordering a new card: a large heading, then one row listing the
 * selected members' names and one row showing the main mailing address. SummaryScreen turns the UI
 * state into a loading flag and hands SummaryContent, together with the pager actions, to
 * OrderNewCardScreen. getAddressLabelRes picks the address row's label. The two previews wrap
 * their content in GenesisTheme for each theme that ThemePreviewProvider supplies.
 */
package life.league.wallet.ordernewcard.summary.presentation

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.core.observable.Loading
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.wallet.R
import life.league.wallet.components.summaryrow.SummaryRow
import life.league.wallet.ordernewcard.OrderNewCardPagerActions
import life.league.wallet.ordernewcard.OrderNewCardScreen
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.toAddressText

/**
 * Stateless layout driven only by its arguments. Member names are joined with a comma and a
 * newline, so members A and B show as "A," on one line and "B" on the next. An empty member list
 * gives an empty description.
 */
@Composable
fun SummaryContent(
    orderNewCardData: OrderNewCardData,
    isNewAddress: Boolean,
) {
    Column(modifier = Modifier
        .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        GenesisHeadingText(
            text = stringResource(
                id = R.string.wallet_summary_title,
            ),
            style = GenesisHeadingTextStyle.LARGE,
        )
        OneAndHalfVerticalSpacer()
        SummaryRow(
            title = stringResource(id = R.string.wallet_medical_id_card),
            description = orderNewCardData.members.map { it.name }.joinToString(", \n"),
            icon = R.drawable.ic_select_address_card,
        )
        OneAndHalfVerticalSpacer()
        // The label follows isNewAddress, but the text is always mainAddress formatted by
        // toAddressText.
        SummaryRow(
            title = stringResource(id = getAddressLabelRes(isNewAddress)),
            description = orderNewCardData.mainAddress.toAddressText(),
            icon = R.drawable.ic_mail_icon,
        )
    }
}

/**
 * Only a Loading state counts as busy. Any other State, including the default Uninitialized, shows
 * no progress. isNewAddress defaults to false, so callers that omit it get the default-address
 * label.
 */
@Composable
fun SummaryScreen(
    summaryUiState: SummaryUiState,
    orderNewCardData: OrderNewCardData,
    orderNewCardPagerActions: OrderNewCardPagerActions,
    modifier: Modifier = Modifier,
    isNewAddress: Boolean = false,
) {
    val isLoading = summaryUiState.state is Loading

    // Continue is always enabled on this page, and only isLoading follows the UI state.
    // initialPage is fixed for this step.
    OrderNewCardScreen(
        orderNewCardPagerActions = orderNewCardPagerActions,
        modifier = modifier,
        initialPage = 2,
        isDoneEnabled = true,
        showProgress = isLoading,
        content = {
            SummaryContent(
                orderNewCardData = orderNewCardData,
                isNewAddress = isNewAddress,
            )
        })
}

/**
 * Returns a string resource id rather than text, so the caller resolves it with stringResource
 * inside composition.
 */
@StringRes
private fun getAddressLabelRes(isNewAddress: Boolean) = if (isNewAddress) {
    R.string.wallet_new_address_label
} else {
    R.string.wallet_default_address
}

/**
 * Excluded from generated coverage reports, and rendered once per theme from ThemePreviewProvider.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Summary Screen")
private fun SummaryScreenPreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        SummaryScreenPreviewContent()
    }
}

/**
 * Same theme setup as the other preview, under the loading preview name.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "Summary Screen Loading")
private fun SummaryScreenLoadingPreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        SummaryScreenLoadingPreviewContent()
    }
}
