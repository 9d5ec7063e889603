package life.league.benefits.presentation.ordernewcard.summary.domain

import life.league.benefits.presentation.ordernewcard.model.OrderNewCardAddress
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardMember
import life.league.benefits.presentation.ordernewcard.summary.data.model.OrderNewCardRequest
import life.league.benefits.presentation.ordernewcard.summary.data.model.OrderNewCardRequestAddress
import life.league.benefits.presentation.ordernewcard.summary.data.model.OrderNewCardRequestData

private fun OrderNewCardAddress.toOrderNewCardRequestAddress() = OrderNewCardRequestAddress(
    address1 = address1,
    address2 = address2,
    state = state,
    city = city,
    postalCode = postalCode
)

/**
 * Only mainAddress is sent, and benefitId becomes the request id. Every member id goes into
 * insuredIds in list order, so an empty members list sends an empty list.
 */
internal fun OrderNewCardData.toOrderNewCardRequestData() = OrderNewCardRequestData(
    request = OrderNewCardRequest(
        id = benefitId,
        address = mainAddress.toOrderNewCardRequestAddress(),
        insuredIds = members.map { member: OrderNewCardMember -> member.id }
    )
)
