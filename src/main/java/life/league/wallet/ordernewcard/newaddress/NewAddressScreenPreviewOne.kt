/*
 * A Compose preview that renders NewAddressScreen with fixed sample data: one address and three
 * members, and none of the input error fields set. The state is a MutableStateFlow collected with
 * collectAsStateWithLifecycle, which gives the State that uiState expects. Nothing ever writes to
 * the flow, so the preview shows one static frame.
 */
package life.league.wallet.ordernewcard.newaddress

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import life.league.wallet.ordernewcard.OrderNewCardPagerActions
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardAddress
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardMember

@Composable
@Preview
fun NewAddressScreenPreviewOne() {
    // memberId is empty because nothing in this preview reads it.
    val uiState = MutableStateFlow(
        NewAddressUiState(
            orderNewCardData = OrderNewCardData(
                memberId = "",
                address = OrderNewCardAddress(
                    address1 = "789 Sunset Blvd.",
                    city = "New York",
                    state = "NY",
                    zipCode = "90010"
                ),
                members = listOf(
                    OrderNewCardMember(
                        name = "Jane Doe"
                    ),
                    OrderNewCardMember(
                        name = "Alex Doe-Smith"
                    ),
                    OrderNewCardMember(
                        name = "Sam Doe-Smith"
                    ),
                )
            )
        )
    ).collectAsStateWithLifecycle()

    // Every action and callback is an empty lambda, so taps and text edits in the preview change
    // nothing.
    NewAddressScreen(
        uiState = uiState,
        actions = OrderNewCardPagerActions(
            next = {},
            navigateToErrorScreen = {}
        ),
        onInputsUpdate = { _, _ -> },
        onUseCurrentAddressClick = { },
    )
}
