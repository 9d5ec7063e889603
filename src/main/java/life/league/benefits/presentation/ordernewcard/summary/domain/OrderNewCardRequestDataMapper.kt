package life.league.benefits.presentation.ordernewcard.summary.domain

import life.league.benefits.presentation.ordernewcard.model.OrderNewCardAddress
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardMember
import life.league.benefits.presentation.ordernewcard.summary.data.model.OrderNewCardRequest
import life.league.benefits.presentation.ordernewcard.summary.data.model.OrderNewCardRequestAddress
import life.league.benefits.presentation.ordernewcard.summary.data.model.OrderNewCardRequestData

private fun OrderNewCardAddress.toOrderNewCardRequestAddress() = OrderNewCardRequestAddress(
    addressLine1 = address1,
    addressLine2 = address2,
    province = state,
    city = city,
    postalCode = postalCode
)

/**
 * Only mainAddress is sent, with the benefitId. Every member id goes into
 * memberList in list order, so an empty members list sends an empty list.
 */
internal fun OrderNewCardData.toOrderNewCardRequestData() = OrderNewCardRequestData(
    data = OrderNewCardRequest(
        benefitId = benefitId,
        address = mainAddress.toOrderNewCardRequestAddress(),
        memberList = members.map { member: OrderNewCardMember -> member.id }
    )
)
