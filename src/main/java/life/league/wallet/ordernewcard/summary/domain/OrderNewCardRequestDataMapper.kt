package life.league.wallet.ordernewcard.summary.domain

import life.league.wallet.ordernewcard.commons.domain.model.OrderNewCardAddress
import life.league.wallet.ordernewcard.commons.domain.model.OrderNewCardData
import life.league.wallet.ordernewcard.summary.data.model.OrderNewCardRequest
import life.league.wallet.ordernewcard.summary.data.model.OrderNewCardRequestAddress
import life.league.wallet.ordernewcard.summary.data.model.OrderNewCardRequestData

/**
 * Copies the five address fields unchanged, with no checks or trimming.
 */
private fun OrderNewCardAddress.toOrderNewCardRequestAddress() = OrderNewCardRequestAddress(
    address1 = address1,
    address2 = address2,
    state = state,
    city = city,
    postalCode = postalCode
)

/**
 * Only mainAddress becomes the mailing address. Members reduce to their ids in list order, and an
 * empty member list gives empty memberIds.
 */
fun OrderNewCardData.toOrderNewCardRequestData() = OrderNewCardRequestData(
    orderNewCardRequest = OrderNewCardRequest(
        benefitId = benefitId,
        mailingAddress = mainAddress.toOrderNewCardRequestAddress(),
        memberIds = members.map { it.id }
    )
)
