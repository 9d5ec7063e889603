/*
 * Holds an event carrying the card order data handed to the new-address screen.
 */
package life.league.benefits.presentation.ordernewcard.selectaddress

import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData

sealed interface SelectAddressEvents {
  data class NavigateToNewAddressScreen(
    val orderNewCardData: OrderNewCardData,
  )
}
