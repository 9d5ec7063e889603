/*
 * Converts chat provider records of two source types into ProviderModel with identical field
 * rules, and always leaves id empty.
 */
package life.league.carehome.data.mapper

import life.league.carehome.domain.model.ProviderModel
import life.league.carehome.model.ChatProviderDetailItems
import life.league.carehome.model.SalesforceChats

private const val MAPLE_PROVIDER_TYPE = "maple"
private const val MENTAL_HEALTH_THERAPIST_TYPE = "mental_health_quick_chat"

/**
 * isFree is false only for maple providers whose agentType is not the mental-health quick chat
 * type; for example, maple plus mental_health_quick_chat gives true.
 */
fun SalesforceChats.toProvider() = ProviderModel(
    id = "",
    agentType = agentType,
    title = chatProviderTitle,
    description = chatProviderDescription,
    imageUrl = iconUrl,
    deeplinkUrl = url,
    isFree = providerType != MAPLE_PROVIDER_TYPE || agentType == MENTAL_HEALTH_THERAPIST_TYPE,
    pricing = pricing,
    hasCoverage = hasProvincialCoverage,
    availability = availability
)

fun List<ChatProviderDetailItems>.toProviderList() = map {
    // Duplicates toProvider's field rules, so a change there must be mirrored here.
    ProviderModel(
        id = "",
        agentType = it.agentType,
        title = it.chatProviderTitle,
        description = it.chatProviderDescription,
        imageUrl = it.iconUrl,
        deeplinkUrl = it.url,
        isFree = it.providerType != MAPLE_PROVIDER_TYPE || it.agentType == MENTAL_HEALTH_THERAPIST_TYPE,
        pricing = it.pricing,
        hasCoverage = it.hasProvincialCoverage,
        availability = it.availability
    )
}

fun List<SalesforceChats>.toProvidersList() = map { it.toProvider() }
