package life.league.carehome.presentation.mapper

import life.league.carehome.domain.model.ProviderModel
import life.league.carehome.presentation.model.ProviderUIModel

/**
 * Maps domain deeplinkUrl onto destinationUrl; all other fields keep their names and values.
 */
fun ProviderModel.toProviderUIModel() = ProviderUIModel(
    id = id,
    agentType = agentType,
    title = title,
    description = description,
    imageUrl = imageUrl,
    destinationUrl = deeplinkUrl,
    isFree = isFree,
    pricing = pricing,
    hasCoverage = hasCoverage,
    availability = availability,
)

fun List<ProviderModel>.toProviderUIModelList() = map { it.toProviderUIModel() }
