/*
 * Turns the presentation-layer card order into the service request body, wrapped under data.
 */
package life.league.wallet.ordernewcard.summary.domain

import life.league.benefits.presentation.ordernewcard.model.OrderNewCardAddress
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.wallet.ordernewcard.summary.data.model.OrderNewCardRequest
import life.league.wallet.ordernewcard.summary.data.model.OrderNewCardRequestAddress
import life.league.wallet.ordernewcard.summary.data.model.OrderNewCardRequestData

/**
 * The source state field is sent as province, while the other address fields keep their meaning.
 */
private fun OrderNewCardAddress.toOrderNewCardRequestAddress() = OrderNewCardRequestAddress(
    addressLine1 = address1,
    addressLine2 = address2,
    province = state,
    city = city,
    postalCode = postalCode
)

/**
 * Only each member's id goes out, in list order, and an order with no members sends an empty
 * memberList.
 */
fun OrderNewCardData.toOrderNewCardRequestData() = OrderNewCardRequestData(
    data = OrderNewCardRequest(
        benefitId = benefitId,
        address = mainAddress.toOrderNewCardRequestAddress(),
        memberList = members.map { it.id }
    )
)
