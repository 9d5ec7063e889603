package life.league.wallet.ordernewcard.selectaddress

import life.league.benefits.presentation.ordernewcard.model.OrderNewCardAddress

/** The address choice made in the order a new card flow */
sealed interface SelectAddressSelection {
  /** An existing address was chosen */
  data class MainAddress(val orderNewCardAddress: OrderNewCardAddress) : SelectAddressSelection

  /** A new address is to be entered */
  object NewAddress : SelectAddressSelection
}
