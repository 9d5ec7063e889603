/*
 * Converts a domain provider model into its UI model by copying each field under the same name,
 * either for one provider or for a whole list.
 */
package life.league.carehome.presentation.mapper

import life.league.carehome.domain.model.ProviderModel
import life.league.carehome.presentation.model.ProviderUIModel

/**
 * Every field keeps its name and value.
 */
fun ProviderModel.toProviderUIModel() = ProviderUIModel(
    id = id,
    agentType = agentType,
    title = title,
    description = description,
    imageUrl = imageUrl,
    deeplinkUrl = deeplinkUrl,
    isFree = isFree,
    pricing = pricing,
    hasCoverage = hasCoverage,
    availability = availability,
)

/**
 * The output list keeps the input's order and size, and an empty list gives an empty list.
 */
fun List<ProviderModel>.toProviderUIModelList() = map { it.toProviderUIModel() }
