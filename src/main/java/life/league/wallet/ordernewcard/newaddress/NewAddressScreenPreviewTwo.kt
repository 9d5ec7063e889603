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
fun NewAddressScreenPreviewTwo() {
    // The flow is never updated, so the error entries keep isValid = true for the whole life of
    // the preview. Editing an input does not re-run any validation.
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
                ),
            ),
            address1Error = NewAddressInputError.AddressLine1Error(
                isValid = true
            ),
            cityError = NewAddressInputError.CityError(
                isValid = true
            ),
            stateError = NewAddressInputError.StateError(
                isValid = true,
            ),
            zipCodeError = NewAddressInputError.ZipCodeError(
                isValid = true,
            )
        )
    ).collectAsStateWithLifecycle()

    // The callbacks are no-ops, so the screen cannot go to a next page or an error screen from
    // this preview.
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
