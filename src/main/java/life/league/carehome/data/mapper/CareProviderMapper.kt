/*
 * Maps CareProviderResponse into ProviderModel, deriving the free, coverage and pricing fields
 * from priceType.
 */
package life.league.carehome.data.mapper

import life.league.carehome.data.model.CareProviderResponse
import life.league.carehome.domain.model.ProviderModel
import life.league.core.model.Pricing

/**
 * priceType matches exactly and case-sensitively; any non-blank value, including "Free", gives a
 * no-argument Pricing(), while a blank one gives null.
 */
fun CareProviderResponse.toProvider() = ProviderModel(
    id = id,
    agentType = agentType,
    title = title,
    description = description,
    imageUrl = iconUrl,
    deeplinkUrl = url,
    isFree = priceType == PRICE_TYPE_FREE,
    pricing = if (priceType.isNotBlank()) Pricing() else null,
    hasCoverage = priceType == PRICE_TYPE_COVERED,
    availability = availabilityText,
)

fun List<CareProviderResponse>.toProviderList() = map { it.toProvider() }

const val PRICE_TYPE_FREE = "Free"
const val PRICE_TYPE_COVERED = "Covered"
