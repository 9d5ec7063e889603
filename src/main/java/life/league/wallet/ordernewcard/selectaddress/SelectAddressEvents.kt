/*
 * Defines an event type that holds OrderNewCardData for navigating to the new-address screen.
 */
package life.league.wallet.ordernewcard.selectaddress

import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData

sealed interface SelectAddressEvents {
    data class NavigateToNewAddressScreen(val orderNewCardData: OrderNewCardData)
}
